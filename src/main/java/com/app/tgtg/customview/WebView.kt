/*
 * A subclass of the platform WebView that configures its settings at construction and installs an
 * IxbeNiaWebViewClient built with this view. Host code supplies a loading view and an activity
 * through setters. The stored activity is what the companion's showErrorDialog uses both to build
 * the popup and to decide whether to show it.
 */
package com.app.tgtg.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import com.app.tgtg.R
import ixbenia.IxbeNiaWebViewClient
import app.ui2.PopupBuilder
import views.WebViewLoadingCallback

/**
 * The context!! assertion throws a NullPointerException on a null context before the superclass
 * constructor runs.
 */
class WebView(context: Context?, attrs: AttributeSet?) : android.webkit.WebView(context!!, attrs) {

    private var progressView: TGTGLoadingView? = null
    private var activity: Activity? = null

    init {
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // LOAD_NO_CACHE makes every load go to the network instead of using cached responses.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        super.setWebViewClient(IxbeNiaWebViewClient(this, 3))
    }

    fun setProgressView(progressView: TGTGLoadingView?) {
        this.progressView = progressView
    }

    // The callback is accepted but not kept
    fun setLoadingCallback(webViewLoadingCallback: WebViewLoadingCallback) {
    }


    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    companion object {
        // Shows an error popup with the given content, unless the activity is gone or finishing
        @JvmStatic
        fun showErrorDialog(view: WebView, errorContent: String?) {
            // apply configures the builder completely before the visibility check, so the message
            // is formatted even when no popup is shown.
            PopupBuilder(view.activity).apply {
                setTitle(R.string.error)
                message = String.format(view.resources.getString(R.string.html_file_content), errorContent)
                iconResource = R.drawable.ic_error
                // A null activity makes this expression null, which is not equal to false, so show
                // is skipped just as it is for a finishing activity.
                if (view.activity?.isFinishing == false) {
                    show()
                }
            }
        }
    }
}
