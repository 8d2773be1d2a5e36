/*
 * Routes values from the notification-settings UI and view model into the activity, with kind
 * choosing the branch. Kinds 1 to 3 write one push category into the view model's settings and
 * report it through updatePushType before telling the activity. Kinds 6 to 11 and the else branch
 * each set one weekday of the daily reminder. Kinds 4 and 5 turn loading flags and errors into a
 * popup or a toast.
 */
package app.notifications

import android.widget.Toast
import app.tracking.PushType
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity

internal class NotificationSettingsChangeHandler(
    private val activity: NotificationSettingsActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast still throws ClassCastException for a non-Boolean value, even though
                // the flag itself is ignored and the activity only refreshes.
                p1 as Boolean
                activity.refreshNotificationSettings()
                return Unit
            }
            1 -> {
                val newValue = p1 as Boolean
                val notificationSettingsActivity: NotificationSettingsActivity = activity
                val viewModel: PushSettingsViewModel = notificationSettingsActivity.getViewModel()
                // When pushSettings is null the setter is skipped, but updatePushType and
                // onSettingsChanged still run with the new value; for example, true here passes
                // MARKETING with true.
                viewModel.pushSettings?.setAnnouncements(newValue)
                viewModel.updatePushType(PushType.MARKETING, newValue)
                notificationSettingsActivity.onSettingsChanged()
                return Unit
            }
            2 -> {
                val newValue = p1 as Boolean
                val notificationSettingsActivity: NotificationSettingsActivity = activity
                val viewModel: PushSettingsViewModel = notificationSettingsActivity.getViewModel()
                viewModel.pushSettings?.setTransactional(newValue)
                viewModel.updatePushType(PushType.IMPORTANT_UPDATES, newValue)
                notificationSettingsActivity.onSettingsChanged()
                return Unit
            }
            3 -> {
                val newValue = p1 as Boolean
                val notificationSettingsActivity: NotificationSettingsActivity = activity
                val viewModel: PushSettingsViewModel = notificationSettingsActivity.getViewModel()
                viewModel.pushSettings?.setSupplyAlerts(newValue)
                viewModel.updatePushType(PushType.BAG_ALERTS, newValue)
                notificationSettingsActivity.onSettingsChanged()
                return Unit
            }
            4 -> {
                // A null value leaves the popup as it is; true shows it over rootLayout and false
                // hides it.
                val isLoading: Boolean? = p1 as Boolean?
                val notificationSettingsActivity: NotificationSettingsActivity = activity
                if (isLoading != null) {
                    if (isLoading) {
                        notificationSettingsActivity.loadingPopup.value.showAt(notificationSettingsActivity.binding.rootLayout)
                    } else {
                        notificationSettingsActivity.loadingPopup.value.hide()
                    }
                }
                return Unit
            }
            5 -> {
                val error: Throwable? = p1 as Throwable?
                if (error != null) {
                    // A duration of 1 is Toast.LENGTH_LONG; a null error shows nothing.
                    Toast.makeText(activity, R.string.error_something_went_wrong_toast, 1).show()
                }
                return Unit
            }
            6 -> {
                val newValue = p1 as Boolean
                // Either pushSettings or its daily reminder may be null, in which case no day is
                // stored but onDailyReminderChanged still receives the value. Kinds 6 to 11 cover
                // Monday to Saturday in order.
                activity.getViewModel().pushSettings?.getDailyReminder()?.setMonday(newValue)
                activity.onDailyReminderChanged(newValue)
                return Unit
            }
            7 -> {
                val newValue = p1 as Boolean
                activity.getViewModel().pushSettings?.getDailyReminder()?.setTuesday(newValue)
                activity.onDailyReminderChanged(newValue)
                return Unit
            }
            8 -> {
                val newValue = p1 as Boolean
                activity.getViewModel().pushSettings?.getDailyReminder()?.setWednesday(newValue)
                activity.onDailyReminderChanged(newValue)
                return Unit
            }
            9 -> {
                val newValue = p1 as Boolean
                activity.getViewModel().pushSettings?.getDailyReminder()?.setThursday(newValue)
                activity.onDailyReminderChanged(newValue)
                return Unit
            }
            10 -> {
                val newValue = p1 as Boolean
                activity.getViewModel().pushSettings?.getDailyReminder()?.setFriday(newValue)
                activity.onDailyReminderChanged(newValue)
                return Unit
            }
            11 -> {
                val newValue = p1 as Boolean
                activity.getViewModel().pushSettings?.getDailyReminder()?.setSaturday(newValue)
                activity.onDailyReminderChanged(newValue)
                return Unit
            }
            else -> {
                // Sunday is handled by else, so kind 12 or any other unmatched kind ends up here.
                val newValue = p1 as Boolean
                activity.getViewModel().pushSettings?.getDailyReminder()?.setSunday(newValue)
                activity.onDailyReminderChanged(newValue)
                return Unit
            }
        }
    }
}
