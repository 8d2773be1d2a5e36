package app.main.nav

import android.view.animation.Animation

/** A view animation listener that runs [onStart] when the animation starts and [onEnd] when it ends. */
class AnimationCallbackListener(
    private val onStart: (() -> Unit)?,
    private val onEnd: (() -> Unit)?,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
