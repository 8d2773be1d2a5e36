/*
 * Reacts to a daily-reminder switch only when the user pressed it: flips the selector's isActive
 * flag, refreshes its state from the new checked value, and then forwards that value to the change
 * handler.
 */
package app.notifications

import android.widget.CompoundButton
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.DailyReminderSelectorView

internal class DailyReminderCheckListener(
    private val selector: DailyReminderSelectorView,
    private val onClick: NotificationSettingsChangeHandler,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Only react to changes made by the user, not programmatic ones
        if (button.isPressed) {
            selector.isActive = !selector.isActive
            selector.updateState(isChecked)
            onClick.invoke(isChecked)
        }
    }
}
