/*
 * Scales the image from 1 to 1.3 over 250 ms and back to 1 over 100 ms, with an AnimatorSet
 * playing the two in sequence. A BackgroundAnimatorListener is set as the onEnd of the listener on
 * that set, so the filled or empty favorite background is applied through it.
 */
package app.ui2

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import app.main.nav.AnimationListener

// This does the "bounce" animation
class FavoriteBounceRunnable(imageView: ImageView, val isSelected: Boolean) :
    Runnable {
    val bounceScale = 1.3f
    val imageView: View = imageView
    override fun run() {
        val bounceUpAnimator = ValueAnimator.ofFloat(1f, bounceScale)
        // OvershootInterpolator carries the value past its end before settling, so the scale
        // briefly peaks above 1.3.
        bounceUpAnimator.interpolator = OvershootInterpolator()
        bounceUpAnimator.duration = 250
        bounceUpAnimator.addUpdateListener(ScaleUpdateListener(imageView, 0))
        val bounceDownAnimator = ValueAnimator.ofFloat(bounceScale, 1f)
        bounceDownAnimator.interpolator = AccelerateInterpolator()
        bounceDownAnimator.duration = 100
        bounceDownAnimator.addUpdateListener(ScaleUpdateListener(imageView, 1))
        val animatorSet = AnimatorSet()
        // before makes the shrink start only after the grow ends, giving 250 + 100 = 350 ms in
        // total.
        animatorSet.play(bounceUpAnimator).before(bounceDownAnimator)
        val endListener = AnimationListener()
        endListener.onEnd = BackgroundAnimatorListener(imageView, isSelected)
        animatorSet.addListener(endListener)
        animatorSet.start()
    }
}
