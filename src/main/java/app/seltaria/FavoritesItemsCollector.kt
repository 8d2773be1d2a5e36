/*
 * Collects the view model's loading state into a FavoritesCollector built with the activity and 2.
 */
package app.seltaria

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

class FavoritesItemsCollector(
  private val viewModel: SeltaRiaFavoritesViewModel,
  private val activity: SeltaRiaFavoritesListActivity
) {
  suspend fun collect() {
    viewModel.isLoading.collect(FavoritesCollector(activity, 2))
  }
}
