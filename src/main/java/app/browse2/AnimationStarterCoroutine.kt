/*
 * Animates the view pager's bottom padding toward a target built from the bottom inset each time
 * the activity's insetsFlow emits, so only the newest emission drives the value.
 */
package app.browse2

import android.animation.ValueAnimator
import app.animation.PaddingUpdateListener
import kotlinx.coroutines.flow.collectLatest

class AnimationStarterCoroutine(
    private val fragment: BrowseFragment
) {
    suspend fun run() {
        val activity = fragment.mainActivity
        var runningAnimator: ValueAnimator? = null
        activity.insetsFlow.collectLatest { insets ->
            val bottomInset = insets.bottom
            val targetPadding = fragment.mainActivity.getBottomNavOffset(false) + bottomInset
            val currentPadding = fragment.binding!!.viewPager.paddingBottom
            // collectLatest cannot stop an animator that has already started, so the previous one
            // is canceled here; otherwise two animators would feed the listener at once.
            runningAnimator?.cancel()
            val animator: ValueAnimator = ValueAnimator.ofInt(currentPadding, targetPadding)
            runningAnimator = animator
            animator.setDuration(420L)
            animator.addUpdateListener(PaddingUpdateListener(fragment, 4))
            animator.start()
        }
    }
}
