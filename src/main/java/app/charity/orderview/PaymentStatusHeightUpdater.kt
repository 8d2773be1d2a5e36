/*
 * Sets the payment status layout's height from an integer ValueAnimator while keeping it at full
 * width; reassigning the layout params on each frame makes the view lay out again at the new
 * height.
 */
package app.charity.orderview

import android.animation.ValueAnimator
import android.widget.LinearLayout

class PaymentStatusHeightUpdater(
    val carrier1: LinearLayout.LayoutParams,
    val carrier2: CharityOrderView2,
    // both modes apply the same update
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        carrier1.height = valueAnimator.animatedValue as Int
        carrier1.width = LinearLayout.LayoutParams.MATCH_PARENT
        carrier2.binding.paymentStatusLayout.layoutParams = carrier1
    }

}
