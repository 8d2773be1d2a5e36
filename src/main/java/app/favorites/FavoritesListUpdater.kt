/*
 * Brings the shown favorites list in line with the repository's current favorite ids, either by
 * reloading the fragment or by pruning already loaded rows.
 */
package app.favorites

import app.charity.ProductsLazyContent
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.listeners.FavoritesForSaleListener
import com.app.tgtg.model.remote.item.response.BasicItem

suspend fun updateFavoritesList(favoritesFragment: FavoritesFragment) {
    val favorites = favoritesFragment.viewModel.favoritesRepository.favorites.value
    val items = favoritesFragment.adapter.items ?: emptyList()
    val itemIds = items.mapNotNull {
        (it.item as BasicItem?)?.information?.itemId
    }

    // Reloads when nothing is loaded or some favorite id is missing from the loaded ids; if no
    // loaded row has an id, pruning runs instead.
    if (items.isEmpty() || (itemIds.isNotEmpty() && !itemIds.containsAll(favorites))) {
        favoritesFragment.reload()
    } else {
        val loaded = favoritesFragment.adapter.items
        val result = loaded?.removeAll { ProductsLazyContent(1, favorites.toList())(it) == true }
        // Only an actual removal refreshes the adapter; a list emptied this way shows the empty
        // state and passes false to the overlay.
        if (result == true) {
            favoritesFragment.adapter.notifyDataSetChanged()
            val list = favoritesFragment.adapter.items
            if (list == null || list.size == 0) {
                favoritesFragment.showEmptyState()
                if (favoritesFragment.requireActivity() is FavoritesForSaleListener) {
                    val activity = favoritesFragment.requireActivity() as FavoritesForSaleListener
                    (activity as MainActivity).showFavoritesOverlayIfNeeded(false)
                }
            }
        }
    }
}
