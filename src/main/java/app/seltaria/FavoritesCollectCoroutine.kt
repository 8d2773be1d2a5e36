package app.seltaria

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

// Puts the collected items into the activity's adapter.
suspend fun collectFavoritesItems(viewModel: SeltaRiaFavoritesViewModel, activity: SeltaRiaFavoritesListActivity) {
    // Each emission replaces the whole adapter list.
    return viewModel.items.collect(FavoritesCollector(activity, 1))
}
