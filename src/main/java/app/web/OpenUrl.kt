package app.web

import android.app.Activity
import app.di.Navigator

/** Opens [url] in the app's web view screen titled [title]; [destination] names the page for tracking. */
fun Activity.openUrl(destination: String, url: String, title: Int, allowZoom: Boolean = false) =
    Navigator.openWebViewDefault(this, destination, url, title, allowZoom)
