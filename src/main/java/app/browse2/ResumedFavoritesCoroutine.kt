/*
 * Inside a block given to repeatOnLifecycleOwner for the RESUMED state, matches each item's
 * favorite flag on the browse list page against the favorites repository's current set and
 * notifies the adapter for every row it touches.
 */
package app.browse2

import androidx.lifecycle.Lifecycle
import app.browselist.BrowseListFragment
import app.item.ui.BasicItemDelegate
import app.ui.util2.repeatOnLifecycleOwner

class ResumedFavoritesCoroutine(
    private val fragment: BrowseFragment
) {
    suspend fun run() {
        fragment.repeatOnLifecycleOwner(Lifecycle.State.RESUMED) {
            // If page 0 does not exist yet, nothing is synced.
            if (fragment.viewPagerAdapter.getFragment(0) != null) {
                val viewPagerAdapter = fragment.viewPagerAdapter
                // The list page sits at position 0 unless the first page is not a list
                val listPage = viewPagerAdapter.getFragment(
                    if (viewPagerAdapter.getFragment(0) !is BrowseListFragment) 1 else 0
                ) as BrowseListFragment

                val favIds = fragment.getFeatureViewModel().favoritesRepository.favorites.value
                val itemAdapter = listPage.itemAdapter
                val items = itemAdapter.items

                items?.forEachIndexed { index, myItem ->
                    val id = (myItem as? BasicItemDelegate)?.item?.information?.itemId
                    val newFav = favIds.contains(id)
                    val data = (myItem as? BasicItemDelegate)?.item
                    // Rows that are not BasicItemDelegate have null data and are notified every
                    // pass; other rows are notified only when their flag flips, e.g. from false to
                    // true once the id appears in favIds.
                    if (data == null || data.favorite != newFav) {
                        data?.favorite = newFav
                        itemAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
