/*
 * Stores the toolbar insets on the fragment and, while a binding exists, lays the discover views
 * out around them. Visible banners drop below the top inset, the fragment records where banners
 * start, the list gets bottom room for the navigation bar, and the app bar is padded by y. With no
 * binding, only toolbarMetrics is stored.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import app.ui.base.InsetsValues
import com.app.tgtg.activities.main.MainActivity

suspend fun applyInsetsPadding(
    owner: DiscoverFragment,
    mainActivity: MainActivity,
    y: Int,
    toolbarMetrics: InsetsValues
) {
    owner.toolbarMetrics = toolbarMetrics
    val binding = owner.binding
    if (binding != null) {
        // Only a visible banner takes the new margin; a hidden one keeps its old topMargin until a
        // later call finds it visible.
        if (binding.panicBannerLayout.root.visibility == View.VISIBLE) {
            (binding.panicBannerLayout.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                toolbarMetrics.top
        }
        if (binding.verifyEmailBannerLayout.root.visibility == View.VISIBLE) {
            (binding.verifyEmailBannerLayout.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                toolbarMetrics.top
        }
        // For example, a top inset of 24 and a y of 56 give a bannerTopY of 80.
        owner.bannerTopY = toolbarMetrics.top + y

        // The bottom room is the bottom navigation offset plus the bottom inset. It is kept in
        // savedScrollPosition and becomes rvList's bottom padding, while its top padding is reset
        // to 0.
        owner.savedScrollPosition = mainActivity.getBottomNavOffset(false) + toolbarMetrics.bottom
        binding.rvList.setPadding(
            binding.rvList.paddingLeft,
            0,
            binding.rvList.paddingRight,
            owner.savedScrollPosition
        )
        binding.appBarLayout.setPadding(0, y, 0, 0)
    }
}
