/*
 * Handles two callbacks for ServerMessageActivity, chosen by kind. Kind 0 handles a view click: it
 * records the message URL, then either requests update info with a kind 1 handler as the callback
 * or goes back. Any other kind receives that result and launches the update flow through the
 * activity's updateLauncher.
 */
package app.ui.base

import android.view.View
import androidx.activity.result.IntentSenderRequest
import app.data.impact.PreferenceMigrator as AppSettings
import com.app.tgtg.activities.ServerMessageActivity

class ServerMessageClickHandler(
    private val activity: ServerMessageActivity,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // A non-View argument throws ClassCastException here.
                p1 as View
                val url = activity.serverMessageUrl
                url?.let {
                    AppSettings.appsettings.edit().putString("lastSeenServerMessageUrl", url).apply()
                }
                if (activity.isUpdateRequired) {
                    activity.appUpdateManager.a().q(
                        com.adyen.checkout.googlepay.internal.provider.a_2(3, ServerMessageClickHandler(activity, 1))
                    )
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            else -> {
                val result = p1 as ja.a_2
                if (result.a == 2
                    && result.a(ja.m_2.a(1)) != null
                ) {
                    val updateOptions = ja.m_2.a(1)
                    if (result.a(updateOptions) != null && !result.i) {
                        // Setting result.i before launching lets a given result start the launcher
                        // only once.
                        result.i = true
                        val pendingIntent = result.a(updateOptions)
                        val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent!!.intentSender).build()
                        activity.updateLauncher.launch(intentSenderRequest, null)
                    }
                }
            }
        }
    }
}
