// Stands for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape, read as the static field a.
package l0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object L_2 {
    @JvmField
    val a: Shape = RectangleShape
}
