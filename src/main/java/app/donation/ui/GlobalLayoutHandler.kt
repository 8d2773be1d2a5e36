/*
 * Does layout work once the view has been measured, and kind picks the target and the work. Kinds
 * 0 to 3 remove the listener first and then start an animation: the donation container and a
 * delayed bar slide, the item loading overlay, or an item scroll view sized by its root. Any other
 * kind hides an image when the scroll content does not fit, and then removes the listener.
 */
package app.donation.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemViewBinding
import app.databinding.BottomNavViews as ItemViewMenuBinding
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.customview.BottomFadingScrollView
import app.util.CollectionUtils
import app.runnables.StartAnimationRunnable
import app.main.nav.AnimationListenerAdapter

class GlobalLayoutHandler(private val kind: Int, private val view: ViewGroup, private val target: Any) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                // Global layout fires on every later layout pass, including those the animations
                // cause, so the listener is removed to make this work run once.
                this.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val activity = target as DonationActivity
                CollectionUtils.animateIn(activity.binding.container.root as ConstraintLayout, 0, activity.binding.bottomBar.height, 7)
                // The bar starts 1.5 bar heights below its final place and ends at offset zero.
                // For example, an 80 px bar starts 120 px lower.
                val translateAnimation = TranslateAnimation(0.0f, 0.0f, ((activity.binding.bottomBar.height * 1.5).toFloat()), 0.0f)
                translateAnimation.duration = 500
                translateAnimation.setAnimationListener(AnimationListenerAdapter(AnimationEndHandler(activity, 0), AnimationEndHandler(activity, 1), 4))
                // The slide starts 500 ms later on the main looper, which matches the animation's
                // own 500 ms duration.
                Handler(Looper.getMainLooper()).postDelayed(StartAnimationRunnable(activity, translateAnimation, 15), 500)
            }

            1 -> {
                this.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (target as ItemViewActivity).animateLoadingOverlay(true)
            }

            2 -> {
                this.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val binding = target as ItemViewBinding
                CollectionUtils.animateIn(binding.itemViewScrollView, 0, binding.itemViewRoot.height, 7)
            }

            3 -> {
                this.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val binding = target as ItemViewMenuBinding
                CollectionUtils.animateIn(binding.itemViewScrollViewMnu, 0, binding.rootView.height, 7)
            }

            else -> {
                val bottomFadingScrollView = this.view as BottomFadingScrollView

                val childAt = bottomFadingScrollView.getChildAt(0)
                if (childAt != null) {
                    val paddingTop: Int = childAt.height + bottomFadingScrollView.paddingTop
                    // The image is hidden when the view is shorter than the child plus both
                    // paddings. For example, a height of 400 with a child of 380 and paddings of
                    // 10 and 20 gives 410, so the image is hidden.
                    if (bottomFadingScrollView.getHeight() < bottomFadingScrollView.paddingBottom + paddingTop) {
                        (target as ImageView).setVisibility(View.GONE)
                    }
                }
                bottomFadingScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
