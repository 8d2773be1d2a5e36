package app.startup

import android.os.Process
import android.os.SystemClock
import timber.log.Timber

/** Reports how the app start ended (data loaded or not) and how long it took since the process began. */
class AppStartTracker {
    fun track(success: Boolean) {
        val elapsed = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        Timber.i("App start %s after %d ms", if (success) "loaded" else "failed", elapsed)
    }
}
