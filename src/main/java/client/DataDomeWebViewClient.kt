package client

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.tgtg.activities.webview.WebViewActivity

/**
 * The web screen's client: the loading view shows while the first page loads; a failed main
 * page shows the web view's error popup, as the view's own client does.
 */
class DataDomeWebViewClient(private val activity: WebViewActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (activity.isFirstLoad) activity.binding.loadingView.visibility = View.VISIBLE
    }

    /** A link to the app itself (a partner login's redirect in the app's own scheme) opens its screen instead of a page. */
    @Deprecated("WebViewClient's own default hands the request form on to this one")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("http")) return false
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.packageName))
        activity.finish()
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.isFirstLoad = false
        activity.binding.loadingView.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            com.app.tgtg.customview.WebView.showErrorDialog(activity.binding.webView, error.description?.toString())
        }
    }
}
