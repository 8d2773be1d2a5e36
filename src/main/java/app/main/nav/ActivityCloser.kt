package app.main.nav

import android.app.Activity

// Closing the task's root activity would leave the app, so the app's start screen opens first.
class ActivityCloser(private val activity: Activity) {
    fun close() {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(intent)
    }
}
