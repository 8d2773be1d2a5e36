/*
 * Collects image-request settings in mutable properties and turns them into a Coil ImageRequest
 * only when build is called, so the properties and target must be set first. Options left null are
 * skipped, so Coil's own defaults apply to them.
 */
package app.viewtarget

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.Transformation

// Coil's request builder (coil.request.ImageRequest.Builder) with its options as properties.
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    /**
     * Zero means no resource id, and build then falls back to placeholderDrawable, which may
     * itself be null.
     */
    var placeholderResId: Int = 0
    var placeholderDrawable: Drawable? = null
    var errorResId: Int = 0
    var errorDrawable: Drawable? = null
    var scale: Scale? = null
    var transformations: List<Transformation>? = null
    var listener: ImageRequest.Listener? = null
    /**
     * Stays null until target is called, and build then attaches the request to this view.
     */
    private var targetView: ImageView? = null

    fun target(imageView: ImageView) {
        targetView = imageView
    }

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(data)
        targetView?.let { builder.target(it) }
        // A resource id wins over a drawable, as in Coil.
        if (placeholderResId != 0) builder.placeholder(placeholderResId) else builder.placeholder(placeholderDrawable)
        if (errorResId != 0) builder.error(errorResId) else builder.error(errorDrawable)
        scale?.let { builder.scale(it) }
        transformations?.let { builder.transformations(it) }
        listener?.let { builder.listener(it) }
        return builder.build()
    }
}
