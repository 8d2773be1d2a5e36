/*
 * A payment router whose enableButton only turns the activity's action button back on.
 */
package app.manufacturer

import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import app.payment.PaymentRouter

class EnableButtonCallback(
    val activity: ManufacturerItemDetailsActivity,
    val receiverId: Int,
) : PaymentRouter {

    override fun enableButton() {
        activity.binding.actionButton.isEnabled = true
    }
}
