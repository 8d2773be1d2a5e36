// Stands for androidx.compose.ui.layout.ContentScale; a(srcSize, dstSize) is computeScaleFactor on
// packed Sizes, giving the packed ScaleFactor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale

class l_2(val contentScale: ContentScale) {
    fun a(srcSize: Long, dstSize: Long): Long = contentScale.computeScaleFactor(Size(srcSize), Size(dstSize)).packedValue
}
