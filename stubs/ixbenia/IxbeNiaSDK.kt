// Stand-in for the renamed third-party bot-protection SDK (co.ixbenia.sdk), not served by any
// registry: only what the app calls. It keeps the key it was set up with and checks nothing.
package co.ixbenia.sdk

import android.app.Application

class IxbeNiaSDK private constructor(val application: Application, val key: String, val version: String) {
    companion object {
        @JvmStatic
        fun with(application: Application, key: String, version: String) = IxbeNiaSDK(application, key, version)
    }
}
