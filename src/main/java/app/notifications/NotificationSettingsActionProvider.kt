/*
 * Bundles the notification-settings screen's deferred actions into one callable chosen by kind:
 * building a loading popup, opening the system notification settings, continuing without them,
 * saving, or closing the screen. Kind 3 calls continueWithoutSystemSettings only while the
 * activity's awaitingDialogChoice flag is still set, and kinds 1 and 2 clear that flag before
 * acting.
 */
package app.notifications

import android.content.Intent
import android.os.Build
import app.main.nav.closeScreen
import app.ui2.LoadingPopup
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity

internal class NotificationSettingsActionProvider(
    private val activity: NotificationSettingsActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return LoadingPopup(activity)
            1 -> {
                val activity: NotificationSettingsActivity = activity
                activity.awaitingDialogChoice = false
                val intent = Intent()
                // API 26 and above take the package through the EXTRA_APP_PACKAGE key; older
                // releases instead read the app_package and app_uid extras.
                if (Build.VERSION.SDK_INT > 25) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("app_package", activity.getPackageName())
                    intent.putExtra("app_uid", activity.getApplicationInfo().uid)
                }
                activity.startActivity(intent)
                return Unit
            }
            2 -> {
                val activity: NotificationSettingsActivity = activity
                activity.awaitingDialogChoice = false
                activity.continueWithoutSystemSettings()
                return Unit
            }
            3 -> {
                val activity: NotificationSettingsActivity = activity
                // Continues only if neither kind 1 nor kind 2 has already cleared the flag.
                if (activity.awaitingDialogChoice) {
                    activity.continueWithoutSystemSettings()
                }
                return Unit
            }
            4 -> {
                activity.saveSettings(true)
                return Unit
            }
            else -> {
                closeScreen(activity, false, true, 2)
                return Unit
            }
        }
    }
}
