/*
 * Answers WebView file-chooser requests for one of two owners, selected by type. Type 0 treats
 * owner as a WebViewFragment: it keeps the callback and launches the platform-built intent through
 * fileChooserLauncher, and WebViewResultCallback then passes back the chosen Uri. Any other type
 * treats owner as a WebViewActivity. It first makes sure the camera permission, and below TIRAMISU
 * also write-storage, is granted, and requests them if not. It then opens a chooser that joins an
 * image picker with an optional camera capture, and the result reaches the activity under request
 * code 148.
 */
package app.webview

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import app.content.PermissionUtils
import app.logging.Logger2
import com.app.tgtg.R
import com.app.tgtg.activities.webview.WebViewActivity
import java.io.File
import java.io.IOException

class FileChooserClient(
    private val owner: Any,
    private val type: Int
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // The owner cast has to match the type: passing the wrong owner for a type throws
        // ClassCastException.
        when (type) {
            0 -> {
                val fragment = owner as WebViewFragment
                // The callback is stored before launching, so the result handler can answer it
                // when the picker returns.
                fragment.filePathCallback = filePathCallback

                val intent = fileChooserParams?.createIntent()
                if (intent != null) {
                    fragment.fileChooserLauncher.launch(intent, null)
                }
                // Returning true tells WebView that this client has taken over filePathCallback.
                return true
            }
            else -> {
                val activity = owner as WebViewActivity
                // From TIRAMISU on, only the camera is checked. Older levels also need
                // write-storage, because the capture is saved to a file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.checkPermission(
                            activity,
                            "android.permission.CAMERA"
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf("android.permission.CAMERA"),
                            12345
                        )
                        // Returning false leaves the callback unstored, so after granting, the
                        // user has to open the chooser again.
                        return false
                    }
                } else {
                    if (PermissionUtils.checkPermission(
                            activity,
                            "android.permission.CAMERA"
                        ) == PackageManager.PERMISSION_DENIED || PermissionUtils.checkPermission(
                            activity,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                "android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            ),
                            12345
                        )
                        return false
                    }
                }

                // A callback left over from an earlier request is answered with null, meaning
                // cancelled, before the new one replaces it.
                if (activity.filePathCallback != null) {
                    activity.filePathCallback!!.onReceiveValue(null)
                    activity.filePathCallback = null
                }

                activity.filePathCallback = filePathCallback

                var takePictureIntent: Intent? =
                    Intent("android.media.action.IMAGE_CAPTURE")
                // A capture file is only prepared when some app can handle the camera intent.
                if (takePictureIntent!!.resolveActivity(activity.packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        photoFile = WebViewActivity.createImageFile(activity)
                        takePictureIntent.putExtra("PhotoPath", activity.cameraPhotoUri)
                    } catch (ex: IOException) {
                        Logger2.logger.logError(ex)
                    }
                    if (photoFile != null) {
                        // The stored path gets a "file:" prefix, so "/sdcard/a.jpg" becomes
                        // "file:/sdcard/a.jpg", and the camera writes to that same file through
                        // the "output" extra.
                        activity.cameraPhotoUri = "file:" + photoFile.absolutePath
                        takePictureIntent.putExtra(
                            "output",
                            Uri.fromFile(photoFile)
                        )
                    } else {
                        // If the file could not be created, the camera option is dropped and only
                        // the picker remains.
                        takePictureIntent = null
                    }
                }

                val contentSelectionIntent = Intent("android.intent.action.GET_CONTENT")
                contentSelectionIntent.addCategory("android.intent.category.OPENABLE")
                contentSelectionIntent.setType("image/*")

                // With no camera intent, the array is empty and the chooser shows only the image
                // content picker.
                val intentArray: Array<Intent> =
                    if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOf()

                val chooserIntent = Intent("android.intent.action.CHOOSER")
                chooserIntent.putExtra("android.intent.extra.INTENT", contentSelectionIntent)
                chooserIntent.putExtra("android.intent.extra.TITLE", activity.getString(R.string.picture_action_title))
                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray)
                // Request code 148 is the code the activity's result handling must match in order
                // to deliver the picked or captured image.
                activity.startActivityForResult(chooserIntent, 148)

                return true
            }
        }
    }
}
