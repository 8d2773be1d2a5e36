package app.main.nav

import android.app.Activity
import android.content.Intent

// Closing the task's root activity would leave the app, so the app's start screen opens first.
class ActivityCloser(private val activity: Activity) {
    /** When set, the start screen replaces the whole task instead of opening on top of it. */
    var closePreviousActivities = false

    fun close() {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        if (closePreviousActivities) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
