// Stands for Play Core's in-app update service behind AppUpdateManager, as far as completeUpdate
// reaches into it: its connection to the store (here always there, on the main thread) and its logger.
package appupdate

import android.os.Handler
import android.os.Looper
import com.google.android.play.core.appupdate.AppUpdateManager
import logging.PlayCoreLogger

class AppUpdateService(@JvmField val manager: AppUpdateManager) {
    val connectionManager: ConnectionManager? = ConnectionManager()

    class ConnectionManager {
        val handler = Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmField
        val logger = PlayCoreLogger("AppUpdateService")
    }
}
