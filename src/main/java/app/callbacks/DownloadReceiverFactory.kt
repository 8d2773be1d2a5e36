package app.callbacks

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.tgtg.activities.itemview.ItemViewActivity

/**
 * Makes the item screen's download receiver: when the item's attachment has been downloaded, the
 * file opens in a viewer. A download without a file, or with no viewer installed, opens nothing.
 */
class DownloadReceiverFactory(
    private val activity: ItemViewActivity,
    private val kind: Int,
) : () -> BroadcastReceiver {
    override fun invoke(): BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = manager.getUriForDownloadedFile(id) ?: return
            val view = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, manager.getMimeTypeForDownloadedFile(id))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                activity.startActivity(view)
            } catch (e: ActivityNotFoundException) {
                // No app can show the file.
            }
        }
    }
}
