/*
 * Click handler for the charity order view with two behaviours, chosen by which constructor builds
 * it. In mode 0 it replaces a short order id display with the full id and changes the hint to say
 * the id can be copied. In the other mode it checks whether the expected bank days have passed
 * since cancellation or refund, and shows a popup explaining the payment status.
 */
package app.charity.orderview

import android.app.Activity
import android.view.View
import app.main.nav.DateFormatter
import app.ui2.PopupBuilder
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order

class OrderViewAction : Function1<View, Unit> {

    // 0: show the full order id, otherwise: show the payment info popup
    val mode: Int
    val carrier1: CharityOrderView2
    val carrier2: Order

    /**
     * Putting the order view first selects the popup mode; the next constructor takes the same
     * arguments in the opposite order and selects mode 0.
     */
    constructor(carrier1: CharityOrderView2, carrier2: Order) {
        mode = 1
        this.carrier1 = carrier1
        this.carrier2 = carrier2
    }

    constructor(carrier2: Order, carrier1: CharityOrderView2) {
        mode = 0
        this.carrier2 = carrier2
        this.carrier1 = carrier1
    }

    override fun invoke(v: View) {

        with(carrier1) {

            when (mode) {

                // show the full order id
                0 -> {
                    // This only expands when the id is longer than four characters and the view
                    // still shows four or fewer, so repeat clicks leave the text unchanged.
                    if (carrier2.orderId.length > 4 && binding.orderIdView.text.toString().length <= 4) {
                        binding.orderIdView.text = carrier2.orderId
                        binding.orderIdHintView.text = context.getText(R.string.description_copy_order_id)
                    }
                }

                // payment info popup
                else -> {

                    val cancelledOrRefundedAtUtc = carrier2.cancelledOrRefundedAtUtc
                    val isVoucherExpired =
                        DateFormatter.hasBankDaysPassed(carrier2.expectedBankDays, cancelledOrRefundedAtUtc)

                    val titleRes =
                        if (isVoucherExpired) R.string.payment_card_text_not_applicable_title
                        else R.string.payment_card_text_in_progress_title
                    val messageRes =
                        if (isVoucherExpired) R.string.payment_card_text_not_applicable_text
                        else R.string.payment_card_text_in_progress_text

                    val activity = context as Activity

                    PopupBuilder(activity).apply {

                        setTitle(titleRes)
                        setMessage(messageRes)
                        setPrimaryButtonText(R.string.ok)
                        show()
                    }

                }

            }

        }

    }

}
