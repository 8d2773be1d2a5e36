package app.ui2

import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload

/**
 * A screen that opens the checkout sheet for an item and hosts the payment sheet that follows.
 * Hosts name these steps differently; each named step hands on to the base step (c, d, e, g, l),
 * so a host overrides whichever name it uses and a caller reaches it through any of them.
 */
interface OrderPaymentCallback {
    /** A payment needs a further action (3-D Secure, redirect, app switch): the payment sheet takes it. */
    fun handlePaymentAction(provider: PaymentProvider, action: Action?, payload: SatispayPayload?) = onPaymentAction(provider, action, payload)

    fun onPaymentAction(provider: PaymentProvider, action: Action?, payload: SatispayPayload?) = onPaymentRequired(provider, action, payload)

    fun onPaymentRequired(provider: PaymentProvider, action: Action?, payload: SatispayPayload?) = c(provider, action, payload)

    fun c(provider: PaymentProvider, action: Action?, info: SatispayPayload?) {}

    /** Opens the checkout with a return URL; the flag picks the wallet (or donation) variant. */
    fun startCheckoutFlow(item: BasicItem, source: String?, safeMode: Boolean) = showAdyenCheckout(item, source, safeMode)

    fun showAdyenCheckout(item: BasicItem, orderId: String?, isWallet: Boolean) = showDonationCheckout(item, orderId, isWallet)

    fun showDonationCheckout(item: BasicItem, sessionId: String?, isDonation: Boolean) = d(item, sessionId, isDonation)

    fun d(item: BasicItem, paymentToken: String?, isSatisPayOnline: Boolean) {}

    /** Opens the plain checkout. */
    fun showPaymentSheet(item: BasicItem, source: String?) = showCheckoutDialog(item, source)

    fun showCheckoutDialog(item: BasicItem, orderId: String?) = showItemCheckout(item, orderId)

    fun showItemCheckout(item: BasicItem, itemId: String?) = e(item, itemId)

    fun e(item: BasicItem, paymentToken: String?) {}

    /** Opens the checkout that returns through a redirect. */
    fun startRedirectCheckout(item: BasicItem, source: String?) = showCheckoutWithRedirect(item, source)

    fun showCheckoutWithRedirect(item: BasicItem, orderId: String?) = showOrderCheckout(item, orderId)

    fun showOrderCheckout(item: BasicItem, orderId: String?) = g(item, orderId)

    fun g(item: BasicItem, paymentToken: String?) {}

    /** Closes the payment sheet if it is showing. */
    fun dismissPaymentFragment() = l()

    fun l() {}
}
