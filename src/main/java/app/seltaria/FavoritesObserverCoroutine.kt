package app.seltaria

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

// Shows the collected bucket's title and icon in the activity.
suspend fun collectFavoritesBucket(viewModel: SeltaRiaFavoritesViewModel, activity: SeltaRiaFavoritesListActivity) {
    // Suspends for as long as the bucket flow keeps emitting.
    return viewModel.bucket.collect(FavoritesCollector(activity, 0))
}
