// Stands for coil.Coil: a is imageLoader(context), the singleton ImageLoader, whose enqueue(request)
// the callers call as b.
package x3

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest

object a_2 {
    @JvmStatic
    fun a(context: Context): Loader = Loader(context.imageLoader)

    class Loader(@JvmField val imageLoader: ImageLoader) {
        fun b(request: ImageRequest): Disposable = imageLoader.enqueue(request)
    }
}
