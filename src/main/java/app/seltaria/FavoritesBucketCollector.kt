/*
 * Collects the view model's error state into a FavoritesCollector built with the activity and 3.
 */
package app.seltaria

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

class FavoritesBucketCollector(
  private val viewModel: SeltaRiaFavoritesViewModel,
  private val activity: SeltaRiaFavoritesListActivity
) {
  suspend fun collect() {
    viewModel.hasError.collect(FavoritesCollector(activity, 3))
  }
}
