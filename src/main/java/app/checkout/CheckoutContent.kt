package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.user.requests.UserAddress

/**
 * The checkout (app.checkout.ui.CheckoutContent) in the compiled form its restart lambda
 * (app.order.CheckoutContentLambda) calls, with the caller's composer: the quantity and payment
 * method callbacks and the payment methods are handed on as the checkout takes them.
 */
@Suppress("UNCHECKED_CAST")
fun CheckoutContent(
    priceSpecification: PriceSpecification?, quantity: Int, price: Price?, pickupInterval: PickupInterval?, logoUrl: String?,
    itemName: String?, storeName: String?, onClose: () -> Unit, maxQuantity: Int?, onPickupInfo: () -> Unit, onTerms: () -> Unit,
    onQuantityChanged: Function1<*, Unit>, onPaymentMethods: () -> Unit, onPay: () -> Unit, onAddress: () -> Unit, onVoucher: () -> Unit,
    paymentMethods: Any?, onPaymentMethodSelected: Function1<*, Unit>, isLoading: Boolean, isManufacturerItem: Boolean, coverUrl: String?,
    isoCode: String?, estimatedDelivery: String?, userAddress: UserAddress?, deliveryLabel: String?, hasBankTransactionFee: Boolean,
    showCardIssueWarning: Boolean, paymentEnabled: Boolean, pickupText: String, tooltipCoordinates: MutableState<LayoutCoordinates?>,
    isContentExpanded: MutableState<Boolean>, onShowTooltip: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
) = (@Composable {
    app.checkout.ui.CheckoutContent(
        priceSpecification, quantity, price, pickupInterval, logoUrl, itemName, storeName, onClose, maxQuantity, onPickupInfo, onTerms,
        onQuantityChanged as (Int) -> Unit, onPaymentMethods, onPay, onAddress, onVoucher,
        (paymentMethods as? List<PaymentMethods>).orEmpty(), onPaymentMethodSelected as (PaymentMethods) -> Unit, isLoading,
        isManufacturerItem, coverUrl, isoCode, estimatedDelivery, userAddress, deliveryLabel.orEmpty(), hasBankTransactionFee,
        showCardIssueWarning, paymentEnabled, pickupText, tooltipCoordinates, isContentExpanded, onShowTooltip,
    )
} as (Composer, Int) -> Unit)(composer, 0)
