package app.main.nav

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes

// The receiver forms the screens call for the helpers in AppUtilsKt.

fun Window.setStatusBarColor(activity: Activity, @ColorRes colorId: Int, lightIcons: Boolean) =
    setStatusBarColor(this, activity, colorId, lightIcons)

fun View.addBottomMargin(bottomMargin: Int) = addBottomMargin(this, bottomMargin)

fun View.addTopMargin(topMargin: Int) = addTopMargin(this, topMargin)

fun String?.isNullOrEmptyValue(): Boolean = isNullOrEmpty()
