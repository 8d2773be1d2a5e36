package app.charity.documents

import android.graphics.Bitmap

/** Hands the rendered page of a document to the screen, on the main thread. */
class MarkerTypeMappings(val viewModel: CharityDocumentsViewModel, val bitmap: Bitmap) {
    operator fun invoke() {
        viewModel.bitmapLiveDataHolder.value.setValue(bitmap)
    }
}
