/*
 * Handles taps on the settings screen: kind 0 goes back through the back-press dispatcher, and
 * every other kind saves settings with a false flag.
 */
package app.notifications

import android.view.View
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity

internal class NotificationSettingsClickListener(
    private val activity: NotificationSettingsActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.saveSettings(false)
        }
    }
}
