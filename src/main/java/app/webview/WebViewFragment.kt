/*
 * Hosts a WebView that shows the store page and handles its downloads and file uploads. On view
 * creation it picks a URL: a pending deep link from the activity-scoped HomeViewModel wins over
 * the user's store URL. It then installs DownloadStartListener and FileChooserClient type 0, and
 * adjusts margins when hosted in MainActivity. Two launchers, registered at construction, send
 * results to WebViewResultCallback: the permission result starts a pending download, and the
 * chooser result answers filePathCallback. The page reloads on resume once more than 10 minutes
 * have passed since the last load. startDownload puts a DownloadManager request into the public
 * Downloads folder.
 */
package app.webview

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.LoadingBindingBase
import app.home.HomeViewModel
import app.main.nav.BadgeDestinationType
import app.main.nav.addBottomMargin
import app.main.nav.addTopMargin
import app.main.nav.isNullOrEmptyValue
import app.user.UserViewModel
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class WebViewFragment : AccountDetailsFragment() {
    /**
     * Set in onCreateView and read with !! in onStart and onResume, so those must run after the
     * view exists.
     */
    var binding: LoadingBindingBase? = null
    private val storeViewModel: UserViewModel by viewModels()
    private val sharedViewModel: HomeViewModel by activityViewModels()
    /**
     * Time in milliseconds of the last load or reload. It stays 0 if no URL was loaded, so the
     * first resume then reloads.
     */
    private var lastLoadTime: Long = 0
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Filled in by DownloadStartListener while permission is pending. Consumed and reset to "" by
     * WebViewResultCallback.
     */
    var pendingDownloadUrl = ""
    var pendingContentDisposition = ""
    var pendingMimeType = ""

    /**
     * Registration happens at field initialisation, because the activity-result API requires
     * launchers to be registered before the fragment is created.
     */
    val fileChooserLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WebViewResultCallback(this, 1)
    )

    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        WebViewResultCallback(this, 0)
    )

    override fun getScreen(): BadgeDestinationType {
        return BadgeDestinationType.MY_STORE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LoadingBindingBase.inflate(inflater, container, false)
        binding!!.toolbar?.toolbarContainer?.visibility = View.GONE
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        val storeUrl = storeViewModel.userRepository.getUserSettings().myStoreUrl?.let { "$it&appversion=24.7.3" }
        val finalUrl = when {
            // The deep link is read and then cleared, so it opens once and later view creations
            // fall back to the store URL. No version suffix is added to it.
            this.sharedViewModel.pendingDeepLink != null -> {
                val pendingDeepLink = this.sharedViewModel.pendingDeepLink
                this.sharedViewModel.pendingDeepLink = null
                pendingDeepLink
            }
            else -> storeUrl
        }
        // If neither URL exists, nothing loads and no download or chooser handler is installed.
        if (finalUrl != null) {
            binding!!.loadingView.visibility = View.GONE
            binding!!.webView.setProgressView(binding!!.loadingView)
            binding!!.webView.loadUrl(finalUrl)
            this.lastLoadTime = System.currentTimeMillis()
            binding!!.webView.setDownloadListener(DownloadStartListener(this))
            binding!!.webView.setWebChromeClient(FileChooserClient(this, 0))
        }
        if (activity is MainActivity) {
            // The status bar height comes from a system dimen, and 0 is used when the resource id
            // is not found.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
            val activity = activity as MainActivity
            binding!!.webView.addBottomMargin(activity.getBottomNavOffset(false))
            binding!!.webView.addTopMargin(statusBarHeight)
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
            // Each new inset replaces the bottom margin.
            viewLifecycleOwner.lifecycleScope.launch {
                activity.insetsFlow.collectLatest {
                    binding!!.webView.addBottomMargin(it.bottom)
                }
            }
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Ten minutes is 600000 ms. A resume 600001 ms after the last load reloads the page and
        // restarts the timer.
        if (System.currentTimeMillis() - this.lastLoadTime > TimeUnit.MINUTES.toMillis(10)) {
            binding!!.webView.reload()
            this.lastLoadTime = System.currentTimeMillis()
        }
    }

    override fun onStart() {
        super.onStart()
        binding!!.webView.setActivity(activity)
    }

    fun startDownload(url: String, contentDisposition: String?, mimeType: String?) {
        // An empty url does nothing, which covers the "" defaults of the pending fields.
        if (url.isNullOrEmptyValue()) {
            return
        }
        Toast.makeText(activity, R.string.download_started, Toast.LENGTH_SHORT).show()
        val request = DownloadManager.Request(Uri.parse(url.replace("blob:", "")))
        // The WebView's cookies for this url are forwarded, so the download carries the same
        // session.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
        // The mime type comes from the guessed file name's extension, for example "a.pdf" gives
        // "pdf" and then "application/pdf". An unknown extension yields null.
        request.setMimeType(
            (MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(
                        URLUtil.guessFileName(
                            url,
                            contentDisposition,
                            mimeType
                        )
                    )
                ))
        )
        request.allowScanningByMediaScanner()
        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, which keeps the notification visible during
        // the download and after it finishes.
        request.setNotificationVisibility(1)
        // The same guessed file name is used as the saved file's name in the public Downloads
        // folder.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            URLUtil.guessFileName(url, contentDisposition, mimeType)
        )
        val downloadManager =
            (requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        downloadManager.enqueue(request)
    }
}
