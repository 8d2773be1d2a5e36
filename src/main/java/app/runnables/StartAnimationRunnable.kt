package app.runnables

import android.view.animation.Animation
import com.app.tgtg.activities.donations.DonationActivity

/** Starts the donation screen's bottom bar slide-in (kind 15), posted once the bar is laid out. */
class StartAnimationRunnable(
    private val activity: DonationActivity,
    private val animation: Animation,
    private val kind: Int,
) : Runnable {
    override fun run() {
        activity.binding.bottomBar.startAnimation(animation)
    }
}
