/*
 * Copies each animated float into both scaleX and scaleY so the view scales evenly. Both ids do
 * the same, and an animator value that is not a Float would fail the cast.
 */
package app.ui2

import android.animation.ValueAnimator
import android.view.View

class ScaleUpdateListener(val v: View, val id: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        when(id) {
            0 -> {
                v.scaleX = anim.animatedValue as Float
                v.scaleY = anim.animatedValue as Float
            }

            else -> {
                v.scaleX = anim.animatedValue as Float
                v.scaleY = anim.animatedValue as Float
            }
        }
    }
}
