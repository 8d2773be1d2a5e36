/*
 * Serves as a function-typed callback whose behavior depends on the kind code given at
 * construction. Kinds 0 and 1 expect an Animation and finish revealing the item page's bottom
 * panel. Kind 0 shows the bottom navigation, and kind 1 starts the fomo banner's slide. Any other
 * kind casts its argument, owner and binding to other types instead.
 */
package app.callbacks

import android.view.View
import android.view.animation.Animation
import app.locationpicker.FomoAnimatorListener
import app.main.nav.dpToPx
import app.databinding.ItemViewBinding
import com.app.tgtg.activities.itemview.ItemViewActivity
import Y0.h_2
import T9.j_2
import Y0.i_2
import Y0.w_2
import Y0.y_2
import Y0.a
import Y0.c
import Y0.e
import Y0.g

class AnimationCallback(private val kind: Int, private val owner: Any, private val binding: Any) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0, 1 -> handleAnimationEnd(obj as Animation)
            else -> {
                val scope = obj as h_2
                j_2.L0(scope.e, (owner as i_2).e, 0.0f, 6)
                val anchor = (binding as i_2).c
                j_2.L0(scope.g, anchor, 0.0f, 6)
                scope.a(y_2(w_2.i))
            }
        }
    }

    fun handleAnimationEnd(animation: Animation) {
        when (kind) {
            0 -> {
                val activity = owner as ItemViewActivity
                val binding = this.binding as ItemViewBinding
                // The shadow appears exactly when kind 1 will not show the fomo banner, because
                // "no fomo or sold out" is the complement of kind 1's test.
                if (!activity.viewModel.hasFomo || activity.viewModel.isSoldOut()) {
                    binding.bottomNavShadow.visibility = View.VISIBLE
                }
                binding.bottomNavLayout.visibility = View.VISIBLE
            }
            else -> {
                val activity = owner as ItemViewActivity
                val binding = this.binding as ItemViewBinding
                if (activity.viewModel.hasFomo && !activity.viewModel.isSoldOut()) {
                    binding.fomoText.alpha = 0.0f
                    // The text starts hidden and 26 dp to the left, while the layout moves up by
                    // 26 dp over 300 ms, with FomoAnimatorListener receiving that animation's
                    // events.
                    binding.fomoText.translationX = -dpToPx(26).toFloat()
                    binding.fomoLayout.visibility = View.VISIBLE
                    activity.binding.fomoLayout.animate().translationYBy(-dpToPx(26).toFloat()).setListener(
                        FomoAnimatorListener(activity)
                    ).setDuration(300L).start()
                }
            }
        }
    }
}
