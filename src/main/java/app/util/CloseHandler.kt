package app.util

import android.app.Activity
import app.main.nav.ActivityCloser

/**
 * What a screen does just before it closes on back: a screen that is its task's root first opens
 * the app's start screen, so back does not leave the app (as closeActivity's closeOnTaskRoot does).
 */
object CloseHandler {
    @JvmStatic
    fun onBeforeClose(activity: Activity) {
        if (activity.isTaskRoot) ActivityCloser(activity).close()
    }
}
