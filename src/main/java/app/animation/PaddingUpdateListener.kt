package app.animation

import android.animation.ValueAnimator
import app.browse2.BrowseFragment
import app.discover.DiscoverFragment

/**
 * Applies an animated padding value. Kind 4: the browse pages' bottom padding (clearing the bottom
 * navigation); kind 5: the discover list's top, as a banner above it slides away.
 */
class PaddingUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        when (kind) {
            4 -> (target as BrowseFragment).binding.viewPager.let {
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, value)
            }
            5 -> (target as DiscoverFragment).let { fragment ->
                fragment.bannerTopY = value
                fragment.binding?.rvList?.let { it.setPadding(it.paddingLeft, value, it.paddingRight, it.paddingBottom) }
            }
        }
    }
}
