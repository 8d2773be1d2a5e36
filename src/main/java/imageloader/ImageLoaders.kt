package imageloader

import android.content.Context
import coil.Coil

// The app's shared Coil image loader (coil.Coil.imageLoader).
object ImageLoaders {
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
