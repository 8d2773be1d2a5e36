// Stands for androidx.compose.ui.layout.LayoutCoordinates.getSize-YbymL2g(), the shrunk l(): the
// size as the packed Long an IntSize holds (width in the high 32 bits, height in the low).
package y0

import androidx.compose.ui.layout.LayoutCoordinates

fun LayoutCoordinates.l(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
