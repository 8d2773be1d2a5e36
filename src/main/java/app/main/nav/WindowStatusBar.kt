package app.main.nav

import android.app.Activity
import android.view.Window
import androidx.annotation.ColorRes

/** The receiver form the activities call: `window.setStatusBarColor(activity, colorId, lightIcons)`. */
fun Window.setStatusBarColor(activity: Activity, @ColorRes colorId: Int, lightIcons: Boolean) =
    setStatusBarColor(this, activity, colorId, lightIcons)
