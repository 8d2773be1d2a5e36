package app.main.nav

import android.app.Activity
import android.content.Intent
import com.app.tgtg.activities.main.MainActivity

/**
 * Closes a screen on back. A screen that is its task's root (opened from a notification or link)
 * first opens the main screen, so back never leaves the app: newTask starts it in a fresh task,
 * clearTask over the current one. finishAffinity then also closes the rest of the old task.
 */
fun closeActivityWithDefaults(
    activity: Activity,
    clearTask: Boolean = false,
    newTask: Boolean = false,
    finishAffinity: Boolean = false,
) {
    val openMain = activity.isTaskRoot && (newTask || clearTask)
    if (openMain) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = if (newTask) {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else {
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
    }
    if (finishAffinity && openMain) activity.finishAffinity() else activity.finish()
}


/** closeActivityWithDefaults as the screens call it, with its default mask (unused here). */
fun closeScreen(activity: Activity, clearTask: Boolean, newTask: Boolean, mask: Int) =
    closeActivityWithDefaults(activity, clearTask = clearTask, newTask = newTask)
