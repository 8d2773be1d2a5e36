package app.main.nav

import app.ui.base.BaseActivity

fun closeActivity(
    activity: BaseActivity,
    closeKeyboard: Boolean = false,
    closeOnTaskRoot: Boolean = false
) {
    if (closeKeyboard) hideKeyboard(activity)
    // The task-root close runs first. finish is called in every case.
    if (closeOnTaskRoot && activity.isTaskRoot) {
        ActivityCloser(activity).close()
    }
    activity.finish()
}
