// Stands for androidx.compose.ui.window.PopupPositionProvider: a(anchorBounds, layoutDirection,
// popupContentSize) is calculatePosition without the window size, sizes and offsets packed as Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package W0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface z_2 : PopupPositionProvider {
    fun a(anchorBounds: IntRect, layoutDirection: LayoutDirection, contentSize: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset = IntOffset(a(anchorBounds, layoutDirection, popupContentSize.packedValue))
}
