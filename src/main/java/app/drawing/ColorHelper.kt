package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

/**
 * Stands for DrawScope.drawLine(color, start, end, strokeWidth, cap, ...) in its compiled form:
 * [defaults] is the default-arguments mask (bit 4: cap left at StrokeCap.Butt).
 */
object ColorHelper {
    @JvmStatic
    fun drawLine(scope: DrawBehindScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, defaults: Int) =
        scope.drawLine(color, start, end, strokeWidth, if (defaults and 16 != 0) StrokeCap.Butt else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap])

    /** Stands for Size.minus(Offset) in its compiled form: [size] less the packed [offset], packed. */
    @JvmStatic
    fun reduceSize(size: Size, offset: Long): Long = packFloats(size.width - highFloat(offset), size.height - lowFloat(offset))
}
