/*
 * Handles taps on the donation screen, with kind choosing the action: kind 0 behaves like a back
 * press, and any other kind opens a checkout sheet for the view model's donation.
 */
package app.donation.ui

import app.callbacks.PaymentResultHandler
import app.ui.support.CharityCheckoutSheets
import android.view.View
import com.app.tgtg.activities.donations.DonationActivity

class DonationClickHandler(private val activity: DonationActivity, private val kind: Int) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // A disabled button gets no more clicks, so fast repeat taps cannot open a second
                // sheet; the result goes to a PaymentResultHandler with kind 1.
                activity.binding.btnPositive.isEnabled = false
                CharityCheckoutSheets.newInstance(
                    activity.viewModel.donation, "donation", "adyencheckout://donation.example", onResult = PaymentResultHandler(activity, 1)
                ).show(activity.supportFragmentManager, "CHECKOUT")
            }
        }
    }
}
