package app.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/** Hands the app's events to Facebook's app events, once the Facebook SDK is set up. */
class FacebookEventWrapper(
    private val context: Context
) {
    private val logger by lazy { AppEventsLogger.newLogger(context) }

    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) {
        if (!FacebookSdk.isInitialized()) return
        val bundle = Bundle()
        params.forEach { (k, v) -> if (v != null) bundle.putString(k.key, v.toString()) }
        logger.logEvent(event.eventName, bundle)
    }
}
