// Stand-in for the AppsFlyer attribution SDK (com.appsflyer), not served here: only the members the
// app's AppsFlyerWrapper calls. Events go nowhere.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    fun start(context: Context, devKey: String) {}

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {}

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
