/*
 * Toggles an item's favorite flag through itemRepository and, only on success, updates local state
 * and tracking. It flips the item's flag, sets and reads back the hasFavoritesChanged preference,
 * and reloads the favorites bucket when that flag is read as true. The reloaded bucket replaces
 * selectedBucket's items and is passed to pickupItems. On failure nothing changes, and a thrown
 * exception goes to handleError.
 */
package app.discover

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.common.DiscoverTracker
import app.discover.model.DiscoverItem
import app.data.impact.PreferenceMigrator
import com.app.tgtg.model.remote.item.response.BasicItem

internal suspend fun DiscoverViewModel.toggleFavoriteCoroutine(
    discoverItem: DiscoverItem,
    tracker: DiscoverTracker,
) {
    try {
        // The cast throws ClassCastException when the item is not a BasicItem, and the catch below
        // handles it.
        val favorite = itemRepository.toggleFavorite(
            discoverItem as BasicItem,
            null
        )

        favorite.onSuccess {
            discoverItem.changeFavorite(!discoverItem.favorite)

            // Sets the flag to true before it is read back below.
            PreferenceMigrator.appsettings.edit().putBoolean("hasFavoritesChanged", true)
                .apply()

            cartState.k(discoverItem.favorite)

            // Reload the favorites bucket only once per change
            val refresh = PreferenceMigrator.appsettings.getBoolean("hasFavoritesChanged", false)
            if (refresh) {
                PreferenceMigrator.appsettings.edit().putBoolean("hasFavoritesChanged", false)
                    .apply()
            }
            val favoritesBucket = if (refresh) {
                itemRepository.findFavoritesBucket(tracker)
            } else {
                null
            }

            // selectedBucket is updated only if one is already set, but pickupItems gets the
            // bucket either way.
            if (favoritesBucket != null) {
                selectedBucket?.items = favoritesBucket.items
                pickupItems.k(favoritesBucket)
            }

            // Uses the state after the flip, so only adding a favorite is tracked, not removing
            // one.
            if (discoverItem.favorite) {
                eventTrackingManager.trackEvent(
                    AnalyticsEvent.ACTION_ADD_TO_FAVORITES,
                    mapOf(
                        AnalyticsParam.SOURCE to "Discover",
                        AnalyticsParam.ITEM_TYPE to discoverItem.itemTypeForTrackingValue()
                    )
                )
            }

            favouriteWidgetRepository.refresh()
        }

    } catch (exception: Throwable) {
        handleError(exception)
    }
}
