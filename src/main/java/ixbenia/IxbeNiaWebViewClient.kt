package ixbenia

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The client the app's WebView installs on itself; id picks the view's flavour (3: the plain
 * in-app web page). A failed main page shows the view's error popup with the error's text.
 */
class IxbeNiaWebViewClient(val view: com.app.tgtg.customview.WebView, val id: Int) : WebViewClient() {

    override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(webView, request, error)
        if (request.isForMainFrame) {
            com.app.tgtg.customview.WebView.showErrorDialog(view, error.description?.toString())
        }
    }
}
