/*
 * Sends WebView download requests either straight to the fragment's startDownload or through a
 * storage-permission step first. On API levels from M up to, but not including, TIRAMISU, a
 * missing write-storage grant causes url, disposition and mime type to be saved on the fragment.
 * The user is then asked for the permission, and the fragment's permission callback starts the
 * saved download once it is granted. On any other level, or when the grant already exists, the
 * download starts at once.
 */
package app.webview

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.content.PermissionUtils
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.locationpicker.DialogDismissListener
import com.adyen.checkout.issuerlist.internal.ui.view.a_2
import com.app.tgtg.R

class DownloadStartListener(private val fragment: WebViewFragment) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // The check only runs from M to below TIRAMISU, and checkPermission returns 0 for a
        // granted permission, so any other value means not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            PermissionUtils.checkPermission(
                fragment.requireContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) != 0
        ) {
            // These must be stored before any prompt, because WebViewResultCallback type 0 reads
            // them when the grant arrives and then resets them to empty.
            fragment.pendingDownloadUrl = url
            fragment.pendingContentDisposition = contentDisposition
            fragment.pendingMimeType = mimetype

            // When the system advises a rationale, a custom dialog is shown. Otherwise the system
            // permission prompt is launched directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                val dialogView = LayoutInflater.from(fragment.context).inflate(
                    R.layout.permissions_dialog_column,
                    null as ViewGroup?
                )
                var builder = AlertDialogBuilder(fragment.requireActivity())
                builder.setView(dialogView)
                var dialog = builder.create()

                // A transparent window background lets only the inflated layout's own drawing
                // show.
                dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                val titleText = dialogView.findViewById<TextView?>(R.id.store_photos)
                if (titleText != null) {
                    titleText.setText(R.string.general_external_permission_not_act)
                }
                val descriptionText = dialogView.findViewById<TextView?>(R.id.text_description)
                if (descriptionText != null) {
                    descriptionText.setText(R.string.general_external_permission_not_act_desc)
                }
                val acceptButton = dialogView.findViewById<Button?>(R.id.buttonRight)
                if (acceptButton != null) {
                    acceptButton.setOnClickListener(
                        a_2(
                            12,
                            dialog,
                            fragment
                        )
                    )
                }
                dialogView.findViewById<Button>(R.id.buttonLeft)
                    .setOnClickListener(DialogDismissListener(dialog, 2))
                dialog.show()
            } else {
                // The grant or denial is delivered to WebViewResultCallback with type 0 through
                // the fragment's permissionLauncher.
                fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
            }
            // Returning here keeps the download from starting before the permission is settled.
            return
        }

        fragment.startDownload(url, contentDisposition, mimetype)
    }
}
