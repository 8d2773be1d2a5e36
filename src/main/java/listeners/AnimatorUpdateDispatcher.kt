package listeners

import android.animation.ValueAnimator
import app.locationpicker.MapView

/**
 * Shared animator update listener; kind selects the owner's job: 3 sets the map view's sheet peek
 * height to the animated value.
 */
class AnimatorUpdateDispatcher(private val target: Any, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            3 -> (target as MapView).sheetBehavior?.peekHeight = animator.animatedValue as Int
        }
    }
}
