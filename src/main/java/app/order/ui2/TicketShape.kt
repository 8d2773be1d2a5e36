/*
 * Traces the outline clockwise into the given Path. It starts at the top-left corner arc, runs
 * along the top, and goes down the right edge through the notch. It then crosses the bottom and
 * goes up the left edge through its notch, so the left notch is drawn bottom to top. The layout
 * direction is not used.
 */
package app.order.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * Ticket outline: rounded corners and a curved notch cut into the left and right edges,
 * centred [offset] above the bottom edge.
 */
class TicketShape(val radius : Float, val offset: Float) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(p1: Path,p2: Size,p3: LayoutDirection) {
        val diameter  = radius * 2
        val path = p1
        val size = p2
        // Angles are in degrees with 0 pointing right; sweeping 90 degrees from 180 draws the
        // top-left corner.
        path.arcTo(Rect(0f, 0f, diameter, diameter), 180f, 90f, false)
        path.lineTo(size.width - diameter,0f)
        path.arcTo(Rect(size.width - diameter,0f, size.width, diameter), -90f, 90f, false)

        val rightNotchStart = Offset(size.width, size.height - offset - radius)
        val rightNotchControl = Offset(size.width - 1.5f * radius, size.height - offset)
        val rightNotchEnd = Offset(size.width, size.height - offset + radius)
        path.lineTo(rightNotchStart.x, rightNotchStart.y)
        // The first control point equals the start point, so the curve bends toward the inner
        // control point. For example, with radius 10, offset 40 and height 200, the notch runs
        // from y 150 to y 170 and dips toward x = width - 15 at y 160.
        path.cubicTo(rightNotchStart.x, rightNotchStart.y, rightNotchControl.x, rightNotchControl.y, rightNotchEnd.x, rightNotchEnd.y)
        // The notch stays above the bottom corner only when offset is at least three times radius;
        // otherwise this line runs back upward.
        path.lineTo(size.width, size.height - diameter)

        path.arcTo(Rect(size.width - diameter, size.height - diameter, size.width, size.height), 0f, 90f, false)
        path.lineTo(diameter + 0f, size.height)

        path.arcTo(Rect(0f, size.height - diameter, diameter, size.height), 90f, 90f, false)

        val leftNotchTop = Offset(0f, size.height - offset - radius)
        val leftNotchControl = Offset(1.5f * radius + 0f, size.height - offset)
        val leftNotchBottom = Offset(0f, size.height - offset + radius)
        path.lineTo(leftNotchBottom.x, leftNotchBottom.y)
        path.cubicTo(leftNotchBottom.x, leftNotchBottom.y, leftNotchControl.x, leftNotchControl.y, leftNotchTop.x, leftNotchTop.y)
        // This ends where the first corner arc began, so close only joins matching points.
        path.lineTo(0f, radius)
        path.close()
    }
}
