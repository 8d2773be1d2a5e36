// Stands for androidx.compose.ui.layout.Placeable; the fields b and c are its width and height.
package y0

import androidx.compose.ui.layout.Placeable

class a0_2(val placeable: Placeable) {
    @JvmField val b: Int = placeable.width
    @JvmField val c: Int = placeable.height
}
