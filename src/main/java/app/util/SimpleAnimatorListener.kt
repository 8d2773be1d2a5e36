package app.util

import android.animation.Animator
import v1.Callback

/** An Animator listener that hands the animator to [onStart] and [onEnd] (kind 15: a view animation). */
class SimpleAnimatorListener(
    var onStart: Callback?,
    var onEnd: Callback?,
    private val kind: Int,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        onStart?.onResult(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.onResult(animation)
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
