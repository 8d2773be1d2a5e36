/*
 * Toggles the item's favorite through the item repository and, only if that succeeds, stores
 * hasFavoritesChanged as true in the app settings preferences.
 */
package app.seltaria.item

import app.data.impact.PreferenceMigrator as AppSettings
import app.util.StringFormatter
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

suspend fun ItemDetailViewModel.markFavoritesChanged(item: SeltaRiaItem) {
    val repository = itemRepository
    repository.toggleFavorite(item, null).onSuccess {
        val sharedPreferences = AppSettings.appsettings
        StringFormatter.putBoolean(sharedPreferences, "hasFavoritesChanged", true)
    }
}
