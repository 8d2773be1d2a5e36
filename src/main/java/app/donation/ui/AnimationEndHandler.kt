/*
 * Makes one of two donation screen views visible when an animation ends: kind 0 shows the animated
 * view, and any other kind shows the background image.
 */
package app.donation.ui

import android.view.View
import android.view.animation.Animation
import com.app.tgtg.activities.donations.DonationActivity

class AnimationEndHandler(private val activity: DonationActivity, private val kind: Int) : Function1<Animation, Unit> {
    fun onAnimationEnd(animation: Animation) {
        when (kind) {
            0 -> {
                activity.binding.animatedView.visibility = View.VISIBLE
            }

            else -> {
                activity.binding.backgroundImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Forwarding here lets this handler be passed wherever a function taking an Animation is
     * expected.
     */
    override fun invoke(p1: Animation) {
        onAnimationEnd(p1)
    }
}
