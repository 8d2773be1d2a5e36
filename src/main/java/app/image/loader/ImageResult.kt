package app.image.loader

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * @property drawable The result's image.
 * @property isSampled Flag stored with the image; part of equality.
 */
class ImageResult(
    drawable: BitmapDrawable,
    public val isSampled: Boolean,
) {
    /**
     * Exposed as the wider Drawable type, although the constructor only accepts a BitmapDrawable.
     */
    public val drawable: Drawable = drawable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageResult && drawable == other.drawable && isSampled == other.isSampled
    }

    override fun hashCode(): Int {
        // Combines both fields compared in equals, so equal results always hash alike.
        return drawable.hashCode() * 31 + isSampled.hashCode()
    }
}
