// Stands for ui.draw statics: Modifier.alpha (a), Modifier.clip (b) and Modifier.shadow(elevation,
// shape, clip, ambientColor, spotColor) (j; a set bit in the mask keeps that parameter's default:
// bit 1 shape, bit 2 clip).
package androidx.compose.ui.draw

import l0.colorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun j(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Any?, spotColor: Any?, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp,
            if (mask and 2 == 0 && shape != null) shape else RectangleShape,
            elevation > 0f,
            colorOf(ambientColor),
            colorOf(spotColor)
        )
}
