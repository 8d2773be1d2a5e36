package webview

import android.app.Activity

/** The object the web screen's pages reach as window.Android; it holds the hosting screen. */
class WebViewJsInterface(val activity: Activity)
