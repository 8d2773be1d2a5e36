package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.auth.AppRepository
import com.app.tgtg.R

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

    /** Shows a push message; a tap opens its link in the app (DeepLinkActivity), or the app when it has none. */
    fun show(title: String?, body: String?, link: String?) {
        notificationManagerCompat.createNotificationChannel(
            NotificationChannelCompat.Builder("messages", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(context.getString(R.string.app_name)).build()
        )
        val open = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(context.packageName) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val notification = NotificationCompat.Builder(context, "messages").setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(title).setContentText(body).setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        notificationManagerCompat.notify(System.currentTimeMillis().toInt(), notification)
    }
}
