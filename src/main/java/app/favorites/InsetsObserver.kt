/*
 * Keeps the favorites header and list clear of system insets while the collecting coroutine runs,
 * reapplying padding on each new insets value whenever a binding exists.
 */
package app.favorites

import androidx.fragment.app.FragmentActivity
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun observeInsets(
    activity: MainActivity,
    favoritesFragment: FavoritesFragment,
    lifecycleOwner: FragmentActivity
) {
    activity.insetsFlow.collectLatest { insets ->
        favoritesFragment.binding?.let { b ->
            val header = b.tvTitle
            // Only the title's top padding follows the insets; its other sides keep their current
            // values.
            header.setPadding(header.paddingLeft, insets.top, header.paddingRight, header.paddingBottom)
            val rv = b.favoritesRv
            val paddingLeft = rv.paddingLeft
            val paddingTop = rv.paddingTop
            val paddingRight = rv.paddingRight
            val mainActivity = lifecycleOwner as MainActivity
            // Bottom padding is the nav offset plus the inset, so an offset of 56 and an inset of
            // 48 give 104.
            rv.setPadding(paddingLeft, paddingTop, paddingRight, mainActivity.getBottomNavOffset(true) + insets.bottom)
            val emptyContent = b.emptyLayout.emptyFavoriteContent
            emptyContent.setPadding(
                emptyContent.paddingLeft,
                emptyContent.paddingTop,
                emptyContent.paddingRight,
                mainActivity.getBottomNavOffset(true) + insets.bottom
            )
        }
    }
}
