// Stands for androidx.compose.ui.graphics.ColorFilter.Companion.tint(color, blendMode), taking the
// blend mode's value first and the colour's packed value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import l0.colorOf
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object i_2 {
    @JvmStatic
    fun f(blendMode: Int, color: Any?): ColorFilter = ColorFilter.tint(colorOf(color), BlendMode(blendMode))
}
