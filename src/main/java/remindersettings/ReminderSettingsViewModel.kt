package remindersettings

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.data.impact.LocationProvider
import app.tracking.EventTrackingManager

/** View model the DI graph builds at id 43 for the reminder settings. */
class ReminderSettingsViewModel(
    val locationRepository: LocationProvider,
    val authRepository: UserRepository,
    val analytics: EventTrackingManager,
    val notificationManager: NotificationManagerCompat,
) : ViewModel()
