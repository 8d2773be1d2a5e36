/*
 * Renders the first page of a PDF file into a bitmap the size of the page, then passes that bitmap
 * to MarkerTypeMappings on the main thread. The file is opened read-only, the page gets a white
 * background before rendering so that transparent areas show as white, and page and renderer are
 * both closed before the thread switch.
 */
package app.charity.documents

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfPageRenderer(
    val viewModel: CharityDocumentsViewModel,
    val path: String
) {
    suspend operator fun invoke() {
        val renderer = PdfRenderer(
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        )
        val bmp: Bitmap
        // The page is closed once it has been drawn, then the renderer and its file descriptor
        renderer.use {
        val page = renderer.openPage(0)
        page.use {
            // The size comes from the page in points, so a 612 by 792 page gives a 612 by 792 ARGB
            // bitmap.
            bmp = Bitmap.createBitmap(
                page.width,
                page.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bmp)

            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bmp, 0f, 0f, null)

            page.render(
                bmp,
                null,
                null,
                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
            )
        }
        }
        // bmp is assigned inside the use blocks, so it is always set by the time the main-thread
        // step runs.
        withContext(Dispatchers.Main) { MarkerTypeMappings(viewModel, bmp)() }
    }
}
