/*
 * Toggles an item's favorite status from the list screen, as a one-argument function bound to an
 * ItemListViewModel. The repository call runs in the view model's scope, and every follow-up step
 * runs only if that call succeeds.
 */
package app.browse

import androidx.lifecycle.viewModelScope
import app.event.UiEvent
import app.data.impact.PreferenceMigrator
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.launch

internal class FavoriteToggleReference(
    private val receiver: ItemListViewModel,
) : Function1<BasicItem, Unit> {
    public override fun invoke(p1: BasicItem) {
        receiver.viewModelScope.launch {
            receiver.itemRepository.toggleFavorite(p1, null).onSuccess {
                // The local flag is flipped only after the server call succeeds, so the check
                // below sees the new value. For example, an item that was not a favorite becomes
                // true and is tracked as added, while an unfavorited item is not tracked.
                p1.changeFavorite(!p1.favorite)
                PreferenceMigrator.appsettings.edit().putBoolean("hasFavoritesChanged", true).apply()
                if (p1.favorite) {
                    receiver.eventTrackingManager.trackEvent(
                        AnalyticsEvent.ACTION_ADD_TO_FAVORITES,
                        mapOf(
                            AnalyticsParam.SOURCE to "List",
                            AnalyticsParam.ITEM_TYPE to p1.itemTypeForTrackingValue(),
                        ),
                    )
                }
                receiver.favouriteWidgetRepository.refresh()
                receiver.favoriteState.i(UiEvent(p1.favorite))
            }
        }
    }
}
