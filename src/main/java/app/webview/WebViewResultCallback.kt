/*
 * Serves both launchers of WebViewFragment with one generic class, and the type fixed at
 * construction decides how the untyped result is cast and handled.
 */
package app.webview

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// type 0 handles the storage permission result, any other type the file chooser result
class WebViewResultCallback<T>(
    private val fragment: WebViewFragment,
    private val type: Int
) : ActivityResultCallback<T> {
    /**
     * The cast is unchecked: type 0 must receive the Boolean from RequestPermission and any other
     * type an ActivityResult, or it throws ClassCastException.
     */
    override fun onActivityResult(result: T) {
        when (type) {
            // On denial, the pending fields stay set.
            0 -> if (result as Boolean) {
                fragment.startDownload(
                    fragment.pendingDownloadUrl,
                    fragment.pendingContentDisposition,
                    fragment.pendingMimeType
                )
                // Clearing after the start keeps a later grant from repeating this download.
                fragment.pendingDownloadUrl = ""
                fragment.pendingContentDisposition = ""
                fragment.pendingMimeType = ""
            }

            else -> {
                val activityResult = result as ActivityResult
                val dataString = activityResult.data?.dataString
                // Only a single Uri taken from the data string is returned. A cancel or empty
                // result sends null, which WebView treats as no selection.
                if (activityResult.resultCode == Activity.RESULT_OK && dataString != null) {
                    fragment.filePathCallback?.onReceiveValue(arrayOf(Uri.parse(dataString)))
                } else {
                    fragment.filePathCallback?.onReceiveValue(null)
                }
            }
        }
    }
}
