package app.main.nav

import android.app.Activity

/** The receiver form of [hideKeyboard]. */
fun Activity.hideKeyboard() = hideKeyboard(this)
