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
    private val client by lazy { Amplitude(Configuration(apiKey = "", context = context)).apply { setDeviceId(cid) } }

    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) {
        client.track(event.eventName, params.entries.associate { it.key.key to it.value })
    }
}
