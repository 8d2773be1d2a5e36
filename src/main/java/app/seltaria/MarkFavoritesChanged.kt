/*
 * Sets the item's favorite flag to false through the repository, passing its store id or an empty
 * one. Only on success does it record "hasFavoritesChanged" in appsettings; a failed result
 * changes nothing.
 */
package app.seltaria

import app.data.impact.PreferenceMigrator
import extensions.putBoolean
import com.app.tgtg.model.remote.item.response.BasicItem

class MarkFavoritesChanged(
  private val viewModel: SeltaRiaFavoritesViewModel,
  private val item: BasicItem
) {
  suspend fun markChanged() {
    val result = viewModel.itemRepository
        .setFavorite(item.information.itemId.value, false, item.store.storeId?.value.orEmpty())

    if (result.isSuccess) {
      result.getOrThrow()
      PreferenceMigrator.appsettings.putBoolean("hasFavoritesChanged", true)
    }
  }
}
