package app.deeplink

import android.os.Parcelable
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam

/**
 * A link into the app, kept in the splash's saved state under "DEEP_LINK" until start-up is done.
 * path names the link; navigation opens its screen with the activity as argument; tracking uses
 * eventType with the path as source.
 */
abstract class DeepLink : Parcelable {
    open val path: String
        get() = ""

    open val navigation: Function1<*, *>
        get() = { _: Any? -> null }

    open val eventType: AnalyticsEvent
        get() = AnalyticsEvent.NOTIFICATION_OPENED

    val analyticsEvent: AnalyticsEvent
        get() = eventType

    open val params: Map<AnalyticsParam, Any?>
        get() = mapOf(AnalyticsParam.DEEPLINK_SOURCE to path)
}
