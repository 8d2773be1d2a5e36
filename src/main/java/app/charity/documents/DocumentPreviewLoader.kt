/*
 * Starts the preview of a local document: with a file it renders the PDF off the main thread,
 * without one it reports an error to the view model.
 */
package app.charity.documents

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentPreviewLoader(
    val file: File?,
    val viewModel: CharityDocumentsViewModel
) {
    suspend operator fun invoke() {
        if (file != null) {
            val path = file.path
            withContext(Dispatchers.IO) { PdfPageRenderer(viewModel, path)() }
        } else {
            // LiveData.setValue must run on the main thread, and this branch does not switch
            // dispatcher, so invoke must be called from main.
            viewModel.fileLiveDataHolder.value.setValue(Exception("No such file"))
        }
    }
}
