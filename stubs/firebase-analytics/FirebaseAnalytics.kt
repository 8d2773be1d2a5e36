// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served here: only
// the members the app's FirebaseWrapper calls. Events go nowhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun setUserId(id: String?) {}

    fun logEvent(name: String, params: Bundle?) {}

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
