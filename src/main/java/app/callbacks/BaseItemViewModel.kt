/*
 * Base view model for an item screen that reads navigation arguments from the saved state and
 * turns a loaded item into analytics events sent through the event tracking manager. Subclasses
 * load the item and set the public flags. trackItemPresented and trackItemViewed then report the
 * item, and the screen's callbacks read the flags.
 */
package app.callbacks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import app.auth.EventRepository
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.tracking.EventTrackingManager
import app.main.nav.DateFormatter
import app.main.nav.ImpressionHelper
import java.util.HashMap

abstract class BaseItemViewModel(
    private val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val eventRepository: EventRepository,
    val impressionHelper: ImpressionHelper,
) : ViewModel() {
    /**
     * Set true by loadItem once a fetch succeeds.
     */
    var isItemLoaded: Boolean = false
    /**
     * ItemViewCallback and ItemViewTransitionListener read this to choose between a height
     * animation and an elevation change; loadItem sets it false when purchase ends within the
     * hour.
     */
    var isPurchasable: Boolean = false
    var isEndingSoon: Boolean = false
    /**
     * Reported as HAS_SUGGESTION in trackItemViewed.
     */
    var isFirstLoad: Boolean = false

    fun getDeeplinkId(): String? = savedStateHandle.b<String>("deeplink_id")

    fun getItemId(): ItemId? = savedStateHandle.b<ItemId>("item_id")

    fun getOpenedFrom(): String? = savedStateHandle.b<String>("openedFrom")

    fun trackItemPresented(item: BasicItem, isAvailable: Boolean) {
        // An available item sends its tracking type as the only parameter; an unavailable one
        // sends the event with no parameters.
        if (isAvailable) {
            eventTrackingManager.trackEvent(
                AnalyticsEvent.CORE_AVAILABLE_PRODUCT_PRESENTED,
                mapOf(
                    AnalyticsParam.ITEM_TYPE to item.itemTypeForTrackingValue(),
                )
            )
        } else {
            eventTrackingManager.trackEvent(AnalyticsEvent.CORE_UNAVAILABLE_PRODUCT_PRESENTED)
        }
    }

    /**
     * ItemViewCallback uses this to forward an event and its parameters.
     */
    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>?) =
        eventTrackingManager.trackEvent(event, params)

    fun trackItemViewed(item: BasicItem?, openedFrom: String?) {
        item?.let {
            eventTrackingManager.trackEvent(
                AnalyticsEvent.SCREEN_ITEM,
                HashMap<AnalyticsParam, Any>().apply {
                    put(AnalyticsParam.AVAILABLE_STOCK, it.itemsAvailable)
                    put(AnalyticsParam.PACKAGING_TYPE, it.information.packagingOption.trackingName)
                    put(AnalyticsParam.ITEM_CATEGORY, it.information.itemCategory)
                    // Missing values fall back to defaults: "None" here, false for the deeplink
                    // flag, and "none" for the deeplink source and campaign id.
                    put(AnalyticsParam.DISCOVER_BUCKET, savedStateHandle.b<String>("fillerType") ?: "None")
                    put(AnalyticsParam.HAS_SUGGESTION, isFirstLoad)
                    put(AnalyticsParam.OPENED_FROM, openedFrom ?: "")
                    put(AnalyticsParam.OPENED_FROM_DEEPLINK, savedStateHandle.b<Boolean>("isFromDeeplink") ?: false)
                    put(
                        AnalyticsParam.DEEPLINK_SOURCE,
                        savedStateHandle.b<HashMap<String, String>>("deeplinkParametersMap")?.get("source")
                            ?: "none"
                    )
                    put(
                        AnalyticsParam.DEEPLINK_CAMPAIGN_ID,
                        savedStateHandle.b<HashMap<String, String>>("deeplinkParametersMap")?.get("campaign_id")
                            ?: "none"
                    )
                    put(
                        AnalyticsParam.FUTURE_ITEM,
                        it.pickupInterval?.intervalStart?.let { DateFormatter.isToday(it).not() } ?: false
                    )
                    put(AnalyticsParam.ITEM_ID, it.information.itemId.value)
                    put(AnalyticsParam.STORE_ID, it.store.storeId?.value ?: "")
                    put(AnalyticsParam.ITEM_TYPE, it.itemTypeForTrackingValue())
                    put(AnalyticsParam.DYNAMIC_ITEM, it.information.dynamicPriceInfo != null)

                    // The category is copied as the screen name only when it is neither OTHER nor
                    // UNKNOWN.
                    if ("OTHER" != it.information.itemCategory && "UNKNOWN" != it.information.itemCategory) {
                        put(AnalyticsParam.OPENED_FROM_SCREEN_NAME, it.information.itemCategory)
                    }
                    if (it is SeltaRiaItem) {
                        // Scaled by 1000 and truncated, so a distance of 1.2345 gives 1234.
                        put(AnalyticsParam.USER_MEAL_DISTANCE_METERS, (it.distance * 1000).toInt())
                        // Divided by 60 000 and truncated to whole minutes, so 150 000 gives 2.
                        put(AnalyticsParam.MINUTES_LEFT_TO_COLLECT, (it.timeLeftToCollect / 60_000).toInt())
                        put(AnalyticsParam.MINUTES_TO_COLLECT_WHEN_LISTED, (it.timeToCollect / 60_000).toInt())
                        it.pickupInterval?.pickupWindowStartSecond?.let { second ->
                            put(AnalyticsParam.PICKUP_WINDOW_START_SECOND, second)
                        }
                    } else if (it is CharityItem) {
                        // Sums the quantity of every product; an empty product list gives 0.
                        put(AnalyticsParam.AVAILABLE_PRODUCT, it.information.products.sumOf { product -> product.quantity }.toInt())
                    }
                }
            )
        }
    }
}
