// Stands for coil.request.ImageRequest.Builder: c is data, d(view) target, D the placeholder
// resource, E the placeholder drawable, a() build.
package H3

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.viewtarget.ImageRequestBuilder
import coil.request.ImageRequest

class i_2(context: Context) {
    private val builder = ImageRequestBuilder(context)

    @JvmField var c: Any? = null
    @JvmField var D: Int = 0
    @JvmField var E: Drawable? = null

    fun d(imageView: ImageView) = builder.target(imageView)

    fun a(): ImageRequest {
        builder.data = c
        builder.placeholderResId = D
        builder.placeholderDrawable = E
        return builder.build()
    }
}
