/*
 * Runs one of two animations on a CharityOrderDetailsView, chosen by action. Code 0 shrinks the
 * content container, and any other value fades in the revealed section.
 */
package app.charity.orderview

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import app.main.nav.dpToPx

class ExpandFadeRunnable(private val item: CharityOrderDetailsView, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // Animate heights
                val finalHeight = item.binding.contentContainer.run {
                    // The target height drops the collapsed section and adds 8 dp back. For
                    // example, a 400 px container with a 150 px collapsed section, where 8 dp is
                    // 24 px, animates to 274 px.
                    height - item.binding.collapsedSection.height + dpToPx(8)
                }

                ValueAnimator.ofInt(item.binding.contentContainer.height, finalHeight).apply {
                    val layoutParams = item.binding.contentContainer.layoutParams as LinearLayout.LayoutParams
                    // Each frame writes the new height into the same params object and reassigns
                    // it, which makes the container lay out again.
                    addUpdateListener { valueAnimator ->
                        layoutParams.height = valueAnimator.animatedValue as Int
                        item.binding.contentContainer.layoutParams = layoutParams
                    }

                    duration = 300
                    start()
                }
            }
            else -> {
                // Fade in the revealed section
                val revealedSection = item.binding.revealedSection
                revealedSection.alpha = 0.0f
                revealedSection.visibility = View.VISIBLE
                revealedSection.animate().alpha(1.0f).setDuration(600L)
            }
        }
    }
}
