package app.locationpicker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.app.tgtg.activities.itemview.ItemViewActivity

/**
 * Ends the item screen's fomo reveal: once the fomo layout has slid up, its text fades in and slides
 * back from 26 dp to the left over 300 ms.
 */
class FomoAnimatorListener(private val activity: ItemViewActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.fomoText.animate().alpha(1f).translationX(0f).setDuration(300L).start()
    }
}
