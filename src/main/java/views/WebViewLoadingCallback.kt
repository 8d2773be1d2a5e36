package views

/**
 * Told when the app's WebView starts or ends loading a page. The view accepts one but keeps none.
 */
fun interface WebViewLoadingCallback {
    fun onLoadingChanged(loading: Boolean)
}
