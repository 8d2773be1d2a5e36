/*
 * Runs one of two splash start actions, chosen by the kind given at construction. Kind 0 opens
 * login in a fresh task, flagged as an unauthorized logout, and finishes the splash. Every other
 * kind hands control back to the activity's continueStartup.
 */
package app.login.flow

import android.content.Intent
import app.util.CoroutineLauncher
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.SplashActivity

class SplashStartAction(
    private val activity: SplashActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val intent = Intent(activity, LoginActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK removes every earlier activity, so Back from login
                    // cannot return into the app.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("unauthorized", true)
                    putExtra("deleted", false)
                    putExtra("fromLogout", true)
                }
                activity.startActivity(
                    intent,
                    CoroutineLauncher.transitionOptions(
                        activity,
                        2130772020,
                        2130772021,
                    ),
                )
                activity.finish()
            }
            else -> activity.continueStartup()
        }
    }
}
