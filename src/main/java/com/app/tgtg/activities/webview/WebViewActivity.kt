/*
 * Shows a web page inside the app in a WebView with JavaScript on and a JavaScript bridge named
 * "Android", under a toolbar whose title, colours and back icon come from intent extras and the
 * view model's parameters. onCreate reads those options, wires the clients, optionally wipes
 * cache, history and cookies, then works out the URL, tags it with webview=1 and loads it. Back
 * presses, from the system or the toolbar button, walk back through the page history before
 * closing. For file inputs, onActivityResult hands the picked URI, or else cameraPhotoUri, to the
 * pending filePathCallback.
 */
package com.app.tgtg.activities.webview

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import app.webview.FileChooserClient
import client.DataDomeWebViewClient
import com.app.tgtg.R
import app.databinding.LoadingBindingBase
import app.main.nav.setStatusBarColor
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import k1.h_2
import app.logging.Logger2
import webview.WebViewJsInterface
import webview.WebViewViewModel

class WebViewActivity : BaseActivity() {

    private val viewModel: WebViewViewModel by viewModels()
    lateinit var binding: LoadingBindingBase
    /**
     * Pending file-chooser callback; onActivityResult answers it and then clears it, so a later
     * result cannot reach a stale request.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Fallback answer used by onActivityResult when the returned intent carries no data URI.
     */
    var cameraPhotoUri: String? = null
    private var clearCookies = false
    private var allowZoom: Boolean = false
    private var storeReferral: Boolean = false
    var isFirstLoad = true

    /**
     * Enabled from the start, so it takes every back press while registered: it steps back in the
     * WebView history and finishes the activity only when there is no earlier page.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                with(binding.webView) {
                    if (canGoBack()) goBack() else finish()
                }
            }
        }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Stays null unless the result is RESULT_OK, so a cancelled pick reports null to the
        // callback.
        var results: Array<Uri>? = null

        if (resultCode == Activity.RESULT_OK) {
            // With no data URI in the result, cameraPhotoUri is used if one was stored; otherwise
            // results stays null.
            if (intent == null || intent.data == null) {
                cameraPhotoUri?.let {
                    results = arrayOf(Uri.parse(it))
                }
            } else {
                val dataString = intent.dataString
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // Called even when results is null, then cleared so the same callback is never answered
        // twice.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Builds a prefix like JPEG_yyyyMMdd_HHmmss_; createTempFile adds a unique part and .jpg
        // and creates the empty file in the public Pictures directory, throwing IOException if
        // that fails.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_webview, null, false)
        setContentView(binding.root)
        window.setStatusBarColor(this, 2131099684, true)

        val onbackPressedDispatcher = this.onBackPressedDispatcher
        // Added without a lifecycle owner, so onDestroy removes it by hand.
        onbackPressedDispatcher.addCallback(backPressedCallback)

        // A missing extra leaves zoom off; STORE_REFERRAL below is read the same way.
        if (intent.hasExtra("ALLOW_ZOOM")) allowZoom = intent.getBooleanExtra("ALLOW_ZOOM", false)
        if (intent.hasExtra("STORE_REFERRAL")) storeReferral =
            intent.getBooleanExtra("STORE_REFERRAL", false)

        clearCookies = intent.getBooleanExtra("CLEAR_COOKIES", false)

        (binding.toolbar.btnBack as ImageButton).setOnClickListener {
            // Sends the toolbar button through the dispatcher so it gets the same history-first
            // behaviour as the system back key.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.loadingView.visibility = View.GONE

        with(binding.webView) {
            setProgressView(binding.loadingView)
            setActivity(this@WebViewActivity)
            webViewClient = DataDomeWebViewClient(this@WebViewActivity)
            webChromeClient = FileChooserClient(this@WebViewActivity, 1)

            settings.javaScriptEnabled = true

            if (allowZoom) {
                settings.builtInZoomControls = true
                settings.setSupportZoom(true)
            }

            addJavascriptInterface(WebViewJsInterface(this@WebViewActivity), "Android")
        }

        // A non-empty STRING_TITLE wins; for null or "" the TITLE resource id is used, and a
        // missing id or DEFAULT_VALUE leaves the toolbar title unchanged.
        val title = viewModel.viewParams["STRING_TITLE"] as String?
        if (title.isNullOrEmpty()) {
            val resourceTitle = viewModel.viewParams["TITLE"] as Int?
            if (resourceTitle != null && resourceTitle != DEFAULT_VALUE) binding.toolbar.tvTitle.setText(
                resourceTitle
            )
        } else {
            binding.toolbar.tvTitle.text = title
        }

        // Runs before loadUrl, so the page is requested without earlier cache, history or cookies.
        if (clearCookies) {
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }

        // Runs after the status bar colour set earlier, so the dark colour replaces it in this
        // mode, together with a close icon on the back button.
        if (storeReferral) {
            (binding.toolbar.toolbarContainer as LinearLayout).background =
                ColorDrawable(h_2.b(
                    this, R.color.black_333333))
            (binding.toolbar.btnBack as ImageButton).setImageResource(R.drawable.ic_close_white)
            window.setStatusBarColor(this, R.color.black_333333, true)
        }

        // Blog destinations open the blog URL from the app settings, everything else the passed URL
        var url: String? =
            if ((viewModel.viewParams["DESTINATION"] as String?).equals("blog", ignoreCase = false)) {
                // DESTINATION is compared case-sensitively; null or any other value falls through
                // to URL.
                viewModel.settingsRepository.getSettings().blogUrl
            } else {
                viewModel.viewParams["URL"] as String?
            }

        // Adds the marker once: for example /offers?a=b becomes /offers?a=b&webview=1, while a URL
        // already containing the text webview=1 anywhere is left as is.
        if (url != null && !url.contains("webview=1")) {
            url = Uri.parse(url).buildUpon()
                .appendQueryParameter(
                    "webview", "1"
                )
                .build().toString()
        }

        // With a null URL nothing is loaded.
        url?.let {
            Logger2.logger.log("setupView   URL = $it")
            binding.webView.loadUrl(it)
        }

        collectInsets()
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

    companion object {
        /**
         * TITLE value meaning no title resource.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Static entry point so Java callers can get a new image file from an activity.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createImageFile(activity: WebViewActivity): File = activity.createImageFile()
    }
}
