/*
 * Holds every argument of one PriceSummary call plus two Int flag words, and implements
 * Function2<Composer, Int, Unit> so it can compose that call again when handed a Composer. Fields
 * keep the same order as PriceSummary's parameters, and isReserveBtnVisible is a reference to
 * MutableState shared with the caller.
 */
package app.order

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import T.Composables.updateChangedFlags
import app.main.nav.PriceSummary
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PriceSpecification

// Runs PriceSummary again with the arguments and changed flags of its first call.
class PaymentSheetLambda(private val paymentMethods: PaymentMethods?, private val priceSpecification: PriceSpecification?, private val paymentOptions: List<*>?, private val openPaymentOptionsSheet: () -> Unit, private val pickupInterval: PickupInterval?, private val storeName: String?, private val parcelName: String?, private val isPriceVisible: Boolean, private val isPickupVisible: Boolean, private val isReserveEnabled: Boolean, private val dismiss: () -> Unit, private val setQuantity: (Int) -> Unit, private val isReserveBtnVisible: MutableState<Boolean>, private val onReserveClick: () -> Unit, private val changed: Int, private val changed1: Int) : Function2<Composer, Int, Unit> {


    override fun invoke(composer: Composer, changedFlags: Int) {
        // Sets the lowest bit of changed by ORing 1, so changed = 4 arrives as 5, while changed1
        // passes to updateChangedFlags without the OR.
        PriceSummary(this.paymentMethods, this.priceSpecification, this.paymentOptions, this.openPaymentOptionsSheet, this.pickupInterval, this.storeName, this.parcelName, this.isPriceVisible, this.isPickupVisible, this.isReserveEnabled, this.dismiss, this.setQuantity, this.isReserveBtnVisible, this.onReserveClick, composer, updateChangedFlags(this.changed or 1), updateChangedFlags(this.changed1))
    }
}
