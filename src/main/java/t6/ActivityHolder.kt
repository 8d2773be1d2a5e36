package t6

import android.app.Activity
import app.ui2.LoadingPopup

/** A screen's loading overlay, shown over the whole activity while its request runs. */
class ActivityHolder(val activity: Activity) {
    private val popup = LoadingPopup(activity)

    val isShowing: Boolean get() = popup.isShowing

    fun show() = popup.showAt(activity.window.decorView)

    fun dismiss() = popup.hide()
}
