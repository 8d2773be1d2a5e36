package app.favorites

import app.data.impact.AppPreferences
import extensions.saveBoolean
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Sends the item's favourite state to the backend. On success it flags the change
 * in the app settings and refreshes the favourites widget.
 */
public suspend fun FavoritesViewModel.toggleFavorite(item: BasicItem) {
    // The stored item.favorite is sent as it is, so the caller sets the new state first.
    itemRepository.setFavorite(item.information.itemId.value, item.favorite, item.store.storeId?.value.orEmpty())
        .onSuccess {
            // Nothing is flagged or refreshed unless the update succeeds.
            AppPreferences.appsettings.saveBoolean("hasFavoritesChanged", true)
            favouriteWidgetRepository.updateWidgets()
        }
}
