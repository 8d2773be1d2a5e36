package app.charity.callbacks

import android.os.SystemClock
import app.logging.Logger2

/**
 * Times the charity order screen's document download: from the screen's start until stop(),
 * called when the download completes or the screen goes. Logs the time once.
 */
class OrderTracker {
    private val startedAt = SystemClock.elapsedRealtime()
    private var stopped = false

    fun stop() {
        if (stopped) return
        stopped = true
        Logger2.d("Charity document download: ${SystemClock.elapsedRealtime() - startedAt} ms")
    }

    private var acknowledged = false

    /** True the first time only: the collection is acknowledged once, so its follow-up runs once. */
    fun check(): Boolean {
        if (acknowledged) return false
        acknowledged = true
        return true
    }
}
