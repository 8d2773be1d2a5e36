// Stands for LottieAnimationView's LottieDrawable as the shrunk build reaches it (field f):
// s(min, max) is LottieDrawable.setMinAndMaxProgress and c its LottieValueAnimator, whose
// a(listener) is addListener. Both are reached through the view's public setMinAndMaxProgress and
// addAnimatorListener, which hand on to the same drawable.
package app.order.ui2

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

val LottieAnimationView.f: LottieDrawableRef get() = LottieDrawableRef(this)

class LottieDrawableRef(private val view: LottieAnimationView) {
    fun s(minProgress: Float, maxProgress: Float) = view.setMinAndMaxProgress(minProgress, maxProgress)

    val c: AnimatorRef get() = AnimatorRef(view)

    class AnimatorRef(private val view: LottieAnimationView) {
        fun a(listener: Animator.AnimatorListener) = view.addAnimatorListener(listener)
    }
}
