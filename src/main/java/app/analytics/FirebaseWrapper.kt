package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Firebase: analytics events and the crash reports' user, both as the install [cid]. Nothing is
 * handed on before initialize() (tracking accepted).
 */
class FirebaseWrapper(
    private val context: Context,
    private val cid: String
) {
    private var analytics: FirebaseAnalytics? = null

    fun initialize() {
        analytics = FirebaseAnalytics.getInstance(context).also { it.setUserId(cid) }
        FirebaseCrashlytics.getInstance().setUserId(cid)
    }

    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) {
        val bundle = Bundle()
        params.forEach { (k, v) -> if (v != null) bundle.putString(k.key, v.toString()) }
        analytics?.logEvent(event.eventName, bundle)
    }
}
