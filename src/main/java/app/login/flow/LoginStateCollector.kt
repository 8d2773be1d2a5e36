package app.login.flow

import app.ui.EventCollector
import com.app.tgtg.activities.login.LoginActivity

/**
 * Collects the activity's flow; the collection only ends when the coroutine is cancelled.
 */
internal class LoginStateCollector(private val activity: LoginActivity) {
    suspend fun collect() {
        // Every value emitted by insetsFlow is handed to an EventCollector of kind 3.
        activity.insetsFlow.collect(EventCollector(activity, 3))
    }
}
