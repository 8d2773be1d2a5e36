/*
 * Stores every argument of one CheckoutContent call together with four Int flag words, and
 * implements Function2<Composer, Int, Unit> so the object can be invoked with a Composer to
 * compose that call once more. The fields keep the constructor order, which is also the order
 * invoke passes them in, so adding a parameter to CheckoutContent needs a new field here in the
 * same position. The two MutableState fields are references, so the repeated call reads and writes
 * the same state objects as the caller.
 */
package app.order

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import T.Composables.updateChangedFlags
import androidx.compose.ui.layout.LayoutCoordinates
import app.checkout.CheckoutContent
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.user.requests.UserAddress

// Runs CheckoutContent again with the arguments and changed flags of its first call.
class CheckoutContentLambda(private val priceSpecification: PriceSpecification?, private val itemCount: Int, private val price: Price?, private val pickupInterval: PickupInterval?, private val storeName: String?, private val itemName: String?, private val currency: String?, private val dismiss: () -> Unit, private val maxQuantity: Int, private val addQuantity: () -> Unit, private val removeQuantity: () -> Unit, private val onLinkClick: (String) -> Unit, private val openPaymentOptionsSheet: () -> Unit, private val onReserveClick: () -> Unit, private val onAddAddressClick: () -> Unit, private val onEditAddressClick: () -> Unit, private val paymentMethods: PaymentMethods?, private val useVoucher: (String) -> Unit, private val isPriceVisible: Boolean, private val isPickupVisible: Boolean, private val storeAddress: String?, private val pickupTime: String?, private val pickupLabel: String?, private val userAddress: UserAddress?, private val phone: String?, private val isDiscounted: Boolean, private val isReserveEnabled: Boolean, private val isLoggedIn: Boolean, private val parcelName: String, private val coordinates: MutableState<LayoutCoordinates?>, private val isReserveBtnVisible: MutableState<Boolean>, private val showTooltip: () -> Unit, private val changed: Int, private val changed1: Int, private val changed2: Int, private val changed3: Int) : Function2<Composer, Int, Unit> {

    /**
     * Takes the Composer from its caller and combines it with the stored fields in a single
     * CheckoutContent call.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the first flag word gets 1 ORed in, setting its lowest bit before
        // updateChangedFlags, so changed = 6 arrives as 7; changed1 to changed3 go through
        // updateChangedFlags without the OR.
        CheckoutContent(this.priceSpecification, this.itemCount, this.price, this.pickupInterval, this.storeName, this.itemName, this.currency, this.dismiss, this.maxQuantity, this.addQuantity, this.removeQuantity, this.onLinkClick, this.openPaymentOptionsSheet, this.onReserveClick, this.onAddAddressClick, this.onEditAddressClick, this.paymentMethods, this.useVoucher, this.isPriceVisible, this.isPickupVisible, this.storeAddress, this.pickupTime, this.pickupLabel, this.userAddress, this.phone, this.isDiscounted, this.isReserveEnabled, this.isLoggedIn, this.parcelName, this.coordinates, this.isReserveBtnVisible, this.showTooltip, composer, updateChangedFlags(this.changed or 1), updateChangedFlags(this.changed1), updateChangedFlags(this.changed2), updateChangedFlags(this.changed3))
    }
}
