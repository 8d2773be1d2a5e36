/*
 * Listens for a download-complete broadcast. When it matches the download the charity order screen
 * started, it opens the stored document on that screen.
 */
package app.charity.callbacks

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.charity.documents.ItemDisplayType
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity

class DownloadCompleteReceiver(
    private val activity: CharityOrderActivity,
    private val type: ItemDisplayType,
    private val fileName: String,
    private val extension: String
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Broadcasts for other downloads fail the id check below and are ignored.
        val id = intent.getLongExtra(
            DownloadManager.EXTRA_DOWNLOAD_ID,
            -1L
        )

        if (activity.viewModel.downloadId == id) {
            activity.getOrderTracker().stop()
            // A lookup that throws is treated like a missing file: nothing is opened, though the
            // tracker has already been stopped.
            val document = try {
                activity.viewModel.documentStorage.getExistingFile(type, activity.viewModel.fileKey())
            } catch(e: Exception) {
                null
            }
            document?.let { doc ->
                activity.openCharityDocument(doc, fileName, type, extension)
            }
        }
    }
}
