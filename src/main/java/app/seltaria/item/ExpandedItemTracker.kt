/*
 * Records a single analytics event saying whether the item's time banner is expanded or collapsed,
 * along with the item's tracking type and the current session id. Calling it suspends while the
 * session id is fetched from the view model's event repository.
 */
package app.seltaria.item

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.app.tgtg.model.remote.item.response.BasicItem

class ExpandedItemTracker(
    private val viewModel: ItemDetailViewModel,
    private val expanded: Boolean,
    private val item: BasicItem,
) {

    suspend operator fun invoke() {
        val event = AnalyticsEvent.TEMP_ACTION_POPUPDEAL_ITEM_TIME_BANNER
        val sessionId = viewModel.eventRepository2.getSessionId()
        // True is sent as "expanded" and false as "collapsed".
        val expandedData = if (expanded) "expanded" else "collapsed"
        val map: Map<AnalyticsParam, String> = mapOf(
            AnalyticsParam.ACTION to expandedData,
            AnalyticsParam.ITEM_TYPE to item.itemTypeForTrackingValue(),
            AnalyticsParam.SESSION_ID to sessionId.toString()
        )
        viewModel.trackEvent(event, map)
    }
}
