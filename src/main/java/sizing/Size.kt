/*
 * Pairs a width and a height Dimension with value equality, a hash built from both fields, and a
 * readable toString.
 */
package sizing

import dimension.Dimension

class Size(val width: Dimension, val height: Dimension) {
    companion object {

        /**
         * A [Size] whose width and height are both [OriginalDimension].
         */
        val ORIGINAL = Size(OriginalDimension, OriginalDimension)
    }

    /**
     * Two sizes are equal only when both their widths and their heights match, which is consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Multiplying by 31 before adding the height makes the order matter, so Size(a, b) and
        // Size(b, a) usually hash differently.
        result = 31 * result + height.hashCode()
        return result
    }


    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
