package statusbar

import android.app.Activity
import android.view.Window

/** The status bar colour and icon shade of a screen (AppUtilsKt.setStatusBarColor). */
object TransparentStatus {
    @JvmStatic
    fun setStatusBarColor(window: Window, activity: Activity, colorId: Int, lightIcons: Boolean) =
        app.main.nav.setStatusBarColor(window, activity, colorId, lightIcons)
}
