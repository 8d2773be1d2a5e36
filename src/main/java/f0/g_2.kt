// Stands for androidx.compose.ui.BiasAlignment, which Compose makes final: a class that hands on to
// a real alignment; a(size, space, layoutDirection) is align on packed IntSizes, giving the packed
// IntOffset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class g_2(val alignment: Alignment) : Alignment by alignment {
    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
        alignment.align(IntSize(size), IntSize(space), layoutDirection).packedValue
}
