package app.seltaria.item

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.launch

/** Tracks a favourite added on the item screen; removals update state but send no event. */
fun ItemDetailViewModel.reportFavoriteChange(isFavorite: Boolean, item: BasicItem) {
    if (isFavorite) {
        trackEvent(
            AnalyticsEvent.ACTION_ADD_TO_FAVORITES,
            mapOf(AnalyticsParam.SOURCE to "Item_View", AnalyticsParam.ITEM_TYPE to item.itemTypeForTrackingValue())
        )
    }
}

/** Tracks the time banner being expanded or collapsed (ExpandedItemTracker). */
fun ItemDetailViewModel.trackOnBannerClicked(expanded: Boolean, item: BasicItem) {
    viewModelScope.launch { ExpandedItemTracker(this@trackOnBannerClicked, expanded, item)() }
}
