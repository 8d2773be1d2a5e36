package app.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib

/** Hands the app's events to AppsFlyer once initialize() has started it (tracking accepted). */
class AppsFlyerWrapper(
    private val context: Context
) {
    private var started = false

    fun initialize() {
        AppsFlyerLib.getInstance().start(context, "")
        started = true
    }

    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) {
        if (!started) return
        val values = params.entries.mapNotNull { (k, v) -> v?.let { k.key to it } }.toMap()
        AppsFlyerLib.getInstance().logEvent(context, event.eventName, values)
    }
}
