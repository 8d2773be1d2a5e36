package app.charity.callbacks

import android.view.View
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity

/**
 * Delayed steps of the order screen's tap-to-collect overlay, picked by kind: 3 closes the
 * completed overlay as its close button does (3 minutes after it showed), any other kind hides
 * the overlay once its progress has faded out. Nothing runs once the screen is finishing.
 */
class OrderActivityRunnable(private val activity: CharityOrderActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        val overlay = activity.binding.stateOverlay
        if (kind == 3) {
            if (overlay.root.visibility != View.VISIBLE) return
            overlay.root.visibility = View.GONE
            OrderActivityAction(activity, 6)(overlay.imClose)
        } else {
            overlay.root.visibility = View.GONE
        }
    }
}
