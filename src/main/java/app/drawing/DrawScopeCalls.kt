package app.drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp

/** Stands for Density's Dp.toPx() on [dp] density-independent pixels. */
fun DrawBehindScope.dpToPx(dp: Int): Float = dp.dp.toPx()

/**
 * Stands for DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha,
 * colorFilter, blendMode) in its compiled form, where colour, offset, size and radius come packed
 * in Longs (two floats, x in the high 32 bits; the colour as its ULong value).
 */
fun DrawBehindScope.drawRoundRect(
    color: Long,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    style: DrawStyle,
    alpha: Float,
    colorFilter: ColorFilter?,
    blendMode: BlendMode,
) = drawRoundRect(
    Color(color.toULong()),
    Offset(highFloat(topLeft), lowFloat(topLeft)),
    Size(highFloat(size), lowFloat(size)),
    CornerRadius(highFloat(cornerRadius), lowFloat(cornerRadius)),
    style,
    alpha,
    colorFilter,
    blendMode,
)

internal fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

internal fun lowFloat(packed: Long): Float = Float.fromBits(packed.toInt())

internal fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
