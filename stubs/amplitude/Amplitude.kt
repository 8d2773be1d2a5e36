// Stand-in for the Amplitude analytics SDK (com.amplitude.api), not served here: only the members
// the app's AmplitudeWrapper calls. Events go nowhere.
package com.amplitude.api

import android.content.Context
import org.json.JSONObject

object Amplitude {
    private val instance = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = instance
}

class AmplitudeClient {
    fun initialize(context: Context, apiKey: String, userId: String?): AmplitudeClient = this

    fun logEvent(eventType: String, eventProperties: JSONObject?) {}
}
