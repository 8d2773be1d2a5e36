/*
 * Sends an item's favorite flag to the repository and reacts only when the call succeeds. On
 * success it marks hasFavoritesChanged in the app settings, schedules widget updates, emits the
 * new flag on favoriteState, and tracks an add-to-favorites event.
 */
package app.browse

import app.data.impact.PreferenceMigrator
import app.event.UiEvent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.app.tgtg.model.remote.item.response.BasicItem

suspend fun ItemListViewModel.toggleFavorite(item: BasicItem) {
        // item.favorite is sent as the wanted state, so the caller must have set it already.
        itemRepository.setFavorite(
            itemId = item.information.itemId.value,
            isFavorite = item.favorite,
            storeId = item.store.storeId?.value.orEmpty()
        ).apply {
            if (isSuccess) {
                PreferenceMigrator.appsettings.edit().putBoolean("hasFavoritesChanged", true).apply()

                favouriteWidgetRepository.scheduleInitialUpdates()

                favoriteState.i(UiEvent(item.favorite))

                // Only adding a favorite is tracked; removing one sends no event.
                if (item.favorite) {
                    eventTrackingManager.trackEvent(
                        AnalyticsEvent.ACTION_ADD_TO_FAVORITES,
                        mapOf(
                            AnalyticsParam.SOURCE to "List",
                            AnalyticsParam.ITEM_TYPE to item.itemTypeForTrackingValue()
                        )
                    )
                }
            }
        }
    }
