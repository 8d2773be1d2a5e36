package app.callbacks

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the item's document attachment at [url] to the system download manager, saved under the
 * item's attachment name; the loading flag is cleared once the download is queued (or failed to).
 */
class AttachmentDownload(
    val viewModel: ItemViewModel,
    val url: String,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repository = viewModel.charityRepository
            val fileName = viewModel.getAttachmentFileName()
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(repository.context, Environment.DIRECTORY_DOWNLOADS, fileName)
            repository.downloadManager.enqueue(request)
        } finally {
            viewModel.pdfLoading.i(false)
        }
    }
}
