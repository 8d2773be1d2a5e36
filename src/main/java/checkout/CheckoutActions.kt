package checkout

import app.ui2.OrderPaymentCallback

/** A screen that opens an item's checkout sheets: the checkout steps of [OrderPaymentCallback]. */
interface CheckoutActions : OrderPaymentCallback
