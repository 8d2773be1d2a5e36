/*
 * Positions a popup from a fixed anchor's layout coordinates instead of from the bounds the popup
 * framework passes in. The x and y come from a helper call on those coordinates, and the y is then
 * shifted by a shared popup-height state and a caller-held float offset, both read fresh on every
 * call.
 */
package app.ui.overlay

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.jvm.internal.Ref

class AnchoredPopupPositionProvider(
    private val anchorCoordinates: LayoutCoordinates,
    private val popupHeight: MutableFloatState,
    private val offset: Ref.FloatRef,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Anchor's x; y moved by half the popup height plus the current offset
        val x = androidx.compose.ui.layout.a_2.m(anchorCoordinates).x.toInt()
        val y = androidx.compose.ui.layout.a_2.m(anchorCoordinates).y.toInt()
        // Each float is truncated to Int before adding, and the height is halved with integer
        // division. For example, height 301.0, y 120.7 and offset 16.9 give 301/2=150, then
        // 150+120+16=286. anchorBounds, windowSize and popupContentSize are never read, so the
        // result is not clamped to the window.
        return IntOffset(x, popupHeight.floatValue.toInt() / 2 + y + offset.element.toInt())
    }
}
