package sizing

import android.content.Context
import kotlin.math.max

/**
 * Resolves to a square [Size] whose sides are the larger of the display's width and height.
 */
class ScreenSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        // The larger side covers both orientations; for example, 1080x2400 resolves to 2400x2400.
        val size = max(metrics.widthPixels, metrics.heightPixels)
        val dimension = PixelDimension(size)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSizeResolver) return false
        // Equal only when both resolvers hold an equal Context.
        return this.context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
