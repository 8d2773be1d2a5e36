package app.main.nav

import android.widget.ImageView
import app.viewtarget.ImageRequestBuilder
import coil.request.ErrorResult
import coil.request.ImageRequest

// Shows the placeholder in the view when the image of the request fails to load.
class ImageLoadListener(
    private val imageView: ImageView,
    private val placeHolder: Int,
    private val builder: ImageRequestBuilder,
) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        imageView.setImageResource(placeHolder)
    }
}
