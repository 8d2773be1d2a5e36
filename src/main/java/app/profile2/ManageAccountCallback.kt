/*
 * Two no-argument callbacks for the account management screen. One sends a back press through the
 * activity's back dispatcher. The other opens the login screen after logout and finishes the
 * current activity.
 */
package app.profile2

import android.content.Intent
import app.util.CoroutineLauncher
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity

class ManageAccountCallback(private val activity: ManageAccountActivity) : () -> Unit {
    override fun invoke() {
        // Goes through the dispatcher, so any back callbacks registered on it handle the press
        // before the default behaviour.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

class ManageAccountLogoutCallback(private val activity: ManageAccountActivity) : () -> Unit {
    override fun invoke() {
        // Restarts at the login screen with a fresh task
        activity.startActivity(
            Intent(
                activity,
                LoginActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The assignment above replaces all existing flags, and CLEAR_TOP is then added on
                // top of NEW_TASK and CLEAR_TASK.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("unauthorized", false)
                putExtra("deleted", false)
                putExtra("fromLogout", true)
            },
            CoroutineLauncher.makeAnimationOptions(
                activity,
                2130772020, 2130772021
            )
        )
        // Ends this activity after the login screen has been started, so it does not stay alive
        // behind it.
        activity.finish()
    }
}
