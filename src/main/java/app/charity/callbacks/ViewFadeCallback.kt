/*
 * Fades the wrapped Lottie view to transparent over 500 ms once an animation ends. The argument
 * must be an Animator, because it is cast before any branch runs, and both branches run the same
 * fade whatever the kind.
 */
package app.charity.callbacks

import android.animation.Animator
import v1.Callback
import com.airbnb.lottie.LottieAnimationView

class ViewFadeCallback(view: LottieAnimationView, kind: Int) : Callback {
    val view: LottieAnimationView = view;
    val kind: Int = kind;

    override fun accept(a: Any) {
        val animator = a as Animator;
        if(this.kind == TYPE1) {
            this.view.animate().alpha(0f).setDuration(500);
        }else {
            this.view.animate().alpha(0f).setDuration(500);
        }
    }

    companion object {
        const val TYPE1 = 0;

    }
}
