package imagerequest

import android.view.View
import coil.util.CoilUtils

// The Coil requests bound to a view (coil.util.CoilUtils.dispose).
class ImageRequestManager(private val view: View) {

    // Cancels the view's running request and detaches it from the view.
    fun dispose() = CoilUtils.dispose(view)

    companion object {
        @JvmStatic
        fun forView(view: View) = ImageRequestManager(view)
    }
}
