/*
 * Completes a view update on a CharityOrderView2 when it is called with an Animator. It puts the
 * resource resId on one of three views in owner.binding and then animates that view's alpha back
 * to 1. The animator argument is not read; only flag and resId decide what changes.
 */
package app.charity.orderview

import android.animation.Animator
import android.widget.TextView
import app.callbacks.Callback
import resources.ResourceUtils

// Applies the new resource to the selected view and fades it back in
class AnimationCallback(val owner: CharityOrderView2, val resId: Int, val flag: Int) :
    Callback<Animator> {
    override fun accept(animator: Animator) {
        // flag 0 picks the message text, 1 picks the icon, and any other value picks the
        // background. resId must be a string resource for 0 and a drawable for the other values.
        when (flag) {
            0 -> {
                (owner.binding.messageView as TextView).text = owner.context.getString(resId)
                (owner.binding.messageView as TextView).animate().alpha(1.0f)
            }
            1 -> {
                owner.binding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(owner.context, resId))
                owner.binding.ivIcon.animate().alpha(1.0f)
            }
            else -> {
                owner.binding.backgroundView.background = ResourceUtils.getDrawable(owner.context, resId)
                owner.binding.backgroundView.animate().alpha(1.0f)
            }
        }
    }

}
