// Stands for androidx.compose.ui.geometry.Rect as the shrunk callers read it: a left, b top,
// c right, d bottom.
package k0

import androidx.compose.ui.geometry.Rect

class RectOf(rect: Rect) {
    @JvmField val a: Float = rect.left
    @JvmField val b: Float = rect.top
    @JvmField val c: Float = rect.right
    @JvmField val d: Float = rect.bottom
}
