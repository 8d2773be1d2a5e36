package app.callbacks

import app.payment.PaymentRouter
import com.app.tgtg.activities.donations.DonationActivity

/** Router of the donation's checkout sheet: once the sheet is done, the donate button works again. */
class PaymentResultHandler(private val activity: DonationActivity, private val kind: Int) : PaymentRouter {
    override fun onPaymentEnded() {
        activity.binding.btnPositive.isEnabled = true
    }
}
