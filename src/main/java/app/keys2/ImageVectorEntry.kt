/*
 * Pairs an image vector with configuration flags so it can serve as a map or set key. Entries
 * match only when both the vector and the flags are equal. The hash is 31 times the vector's hash
 * plus the flags.
 */
package app.keys2

import androidx.compose.ui.graphics.vector.ImageVector

class ImageVectorEntry(public val imageVector: ImageVector, public val configFlags: Int) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ImageVectorEntry) return false
        
        val other = that
        if (imageVector != other.imageVector) return false
        if (configFlags != other.configFlags) return false
        return true
    }

    override fun hashCode(): Int {
        var result = imageVector.hashCode()
        result = 31 * result + configFlags
        return result
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ")"
    }
}
