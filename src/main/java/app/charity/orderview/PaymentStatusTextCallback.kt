/*
 * Callback that restyles the status text view with a text appearance resource, sets its text and
 * fades it to full opacity; the animation argument is ignored.
 */
package app.charity.orderview

import android.widget.TextView
import app.callback.Callback
import app.ui.util2.AppUtils

class PaymentStatusTextCallback(
    val carrier1: CharityOrderView2,
    val carrier2: Int,
    val carrier3: String
) : Callback {

    override fun showStatusText(animation: Any?) {

        AppUtils.setTextAppearanceCompat(carrier1.binding.statusTextView as TextView, carrier2)
        (carrier1.binding.statusTextView as TextView).text = carrier3
        (carrier1.binding.statusTextView as TextView).animate().alpha(1f)
    }
}
