package app.tracking

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.AmplitudeWrapper
import app.analytics.AppsFlyerWrapper
import app.analytics.BrazeWrapper
import app.analytics.FacebookEventWrapper
import app.analytics.FirebaseWrapper
import app.data.impact.TrackingSettingsManager
import timber.log.Timber

/**
 * Records the app's analytics events and user attributes. Events are kept in order in [events]
 * (the in-app record) and logged; while tracking is accepted they are also handed to the analytics
 * SDKs' wrappers (set when the app's graph builds this manager).
 */
class EventTrackingManager {

    /** One recorded event with its properties. */
    data class TrackedEvent(val event: AnalyticsEvent, val params: Map<AnalyticsParam, Any?>)

    /** Keeps the latest value of each user attribute. */
    class AttributesTracker {
        val attributes = LinkedHashMap<AnalyticsParam, Any?>()

        fun setUserAttributes(values: Map<AnalyticsParam, Any?>) {
            synchronized(attributes) { attributes.putAll(values) }
        }
    }

    var trackingEnabled: Boolean = false
    var amplitudeWrapper: AmplitudeWrapper? = null
    var trackingSettingsManager: TrackingSettingsManager? = null
    var brazeWrapper: BrazeWrapper? = null
    val brazeTracker: BrazeWrapper get() = brazeWrapper!!
    var appsFlyerWrapper: AppsFlyerWrapper? = null
    var firebaseWrapper: FirebaseWrapper? = null
    var facebookEventWrapper: FacebookEventWrapper? = null
    val attributesTracker = AttributesTracker()
    val events = ArrayList<TrackedEvent>()

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>? = null) {
        val tracked = TrackedEvent(event, params.orEmpty())
        synchronized(events) { events.add(tracked) }
        Timber.d("track %s %s", event.eventName, tracked.params)
        if (trackingEnabled) {
            amplitudeWrapper?.track(event, tracked.params)
            brazeWrapper?.track(event, tracked.params)
            appsFlyerWrapper?.track(event, tracked.params)
            firebaseWrapper?.track(event, tracked.params)
            facebookEventWrapper?.track(event, tracked.params)
        }
    }

    fun trackEvent(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) =
        trackEvent(event, mapOf(param to value))

    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>? = null) = trackEvent(event, params)

    fun track(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) = trackEvent(event, param, value)

    fun trackEventWithParam(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) =
        trackEvent(event, param, value)

    fun logEvent(event: AnalyticsEvent) = trackEvent(event)

    fun trackScreen(event: AnalyticsEvent) = trackEvent(event)

    fun setUserAttributes(values: Map<AnalyticsParam, Any?>) = attributesTracker.setUserAttributes(values)

    fun trackScreenView(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>? = null) = trackEvent(event, params)

    /** Orders changed: [itemType] as tracked ("Magic Bag", ...), the store and item of the first. */
    fun trackOrderEvent(itemType: String, orderId: String?, price: Any?, storeName: String?, itemId: String?) =
        trackEvent(
            AnalyticsEvent.ORDERS_CHANGED,
            mapOf(
                AnalyticsParam.ITEM_TYPE to itemType,
                AnalyticsParam.ORDER_ID to orderId,
                AnalyticsParam.STORE_NAME to storeName,
                AnalyticsParam.ITEM_ID to itemId,
            ),
        )
}
