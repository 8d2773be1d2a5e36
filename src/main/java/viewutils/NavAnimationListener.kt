package viewutils

import android.view.animation.Animation

/** Runs [doOnEnd] when the animation ends; its start and repeats need nothing. */
class NavAnimationListener(private val doOnEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) = doOnEnd()

    override fun onAnimationRepeat(animation: Animation) = Unit
}
