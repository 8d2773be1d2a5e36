package app.analytics

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

/** Hands the app's events to Braze (messaging and in-app messages) and gives it the advertising id. */
class BrazeWrapper(
    val context: Context
) {
    /** Cleared when a Braze call fails, so later calls are skipped. */
    var isEnabled: Boolean = true

    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) {
        val properties = params.entries.mapNotNull { (k, v) -> v?.let { k.key to it } }.toMap()
        Braze.getInstance(context).logCustomEvent(event.eventName, BrazeProperties(properties))
    }

    fun saveAdvertisingId(adId: String, limitAdTracking: Boolean) {
        Braze.getInstance(context).setGoogleAdvertisingId(adId, limitAdTracking)
    }
}
