package views

import android.view.ViewGroup
import dimension.Dimension
import sizing.OriginalDimension
import sizing.PixelDimension
import sizing.Size
import sizing.ViewSizeResolver

/**
 * The size of the resolver's view as it stands, or null while a side is not known yet. A side that
 * wraps its content is the image's original side; otherwise the laid-out (or else the measured) side
 * is taken, less the padding when the resolver subtracts it.
 */
fun getCachedSize(resolver: ViewSizeResolver): Size? {
    val view = resolver.view
    val params = view.layoutParams
    val horizontal = if (resolver.subtractPadding) view.paddingLeft + view.paddingRight else 0
    val vertical = if (resolver.subtractPadding) view.paddingTop + view.paddingBottom else 0
    val width = side(params?.width ?: -1, view.width, horizontal) ?: return null
    val height = side(params?.height ?: -1, view.height, vertical) ?: return null
    return Size(width, height)
}

private fun side(paramSize: Int, viewSize: Int, padding: Int): Dimension? {
    if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return OriginalDimension
    if (paramSize - padding > 0) return PixelDimension(paramSize - padding)
    if (viewSize - padding > 0) return PixelDimension(viewSize - padding)
    return null
}
