package app.analytics

import android.content.Context
import app.main.nav.ApplicationConfig
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

/** Hands the app's events to Amplitude, as the install [cid]. No API key is configured here. */
class AmplitudeWrapper(
    private val context: Context,
    private val cid: String,
    private val experimentManager: ApplicationConfig
) {
    private val apiKey = ""
    private val client by lazy { Amplitude(Configuration(apiKey = apiKey, context = context)).apply { setDeviceId(cid) } }

    /** Amplitude refuses an empty key, so without one the events go nowhere. */
    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) {
        if (apiKey.isEmpty()) return
        client.track(event.eventName, params.entries.associate { it.key.key to it.value })
    }
}
