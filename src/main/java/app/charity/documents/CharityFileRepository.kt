/*
 * Finds an already downloaded charity document in the app's external files directory for a display
 * type, and keeps the system DownloadManager at hand.
 */
package app.charity.documents

import android.app.DownloadManager
import android.content.Context
import java.io.File

class CharityFileRepository(val context: Context) {

    val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * The name is "Charity_" plus the order id, so a null id looks for "Charity_null"; null is
     * returned unless that file exists.
     */
    fun getExistingFile(itemDisplayType: ItemDisplayType, orderId: String?): File? {
        return File(
            context.getExternalFilesDir(itemDisplayType.directory),
            "Charity_${orderId}"
        )
            .takeIf { it.exists() }
    }
}
