package app.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.auth.AppRepository

/** The notifications the app shows on the device. */
class LocalNotificationManager(
    private val context: Context,
    private val appRepository: AppRepository,
    private val notificationManagerCompat: NotificationManagerCompat,
) {
    /** Removes every notification of the app from the status bar. */
    fun clear() {
        notificationManagerCompat.cancelAll()
    }
}
