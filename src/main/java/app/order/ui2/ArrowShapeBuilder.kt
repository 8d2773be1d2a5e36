/*
 * Builds an outline made of a rounded rectangle and a three-point arrow. The arrow goes on the top
 * edge when caseIndex is 0 and on the bottom edge for any other value. Both private methods follow
 * one recipe: add the round rectangle to the path, move to the base point at x = arrowWidthPx.b +
 * arrowOffset, pass through the tip, and end at x = arrowOffset.
 */
package app.order.ui2

import kotlin.jvm.internal.H_2

class ArrowShapeBuilder(
    private val arrowHeightPx: H_2,
    private val cornerRadiusPx: H_2,
    private val arrowOffset: Float,
    private val arrowWidthPx: H_2,
    private val caseIndex: Int,
) : (androidx.compose.ui.graphics.Path, k0.f_2, androidx.compose.ui.unit.LayoutDirection) -> Unit {

    override fun invoke(path: androidx.compose.ui.graphics.Path, size: k0.f_2, layoutDirection: androidx.compose.ui.unit.LayoutDirection) {
        when (caseIndex) {
            0 -> {
                drawArrowOnTop(path, size)
            }

            else -> {
                drawArrowOnBottom(path, size)
            }
        }
    }

    // Rounded body below the arrow height, arrow tip on the top edge
    private fun drawArrowOnTop(path: androidx.compose.ui.graphics.Path, size: k0.f_2) {
        // The rectangle starts arrowHeightPx.b down from the top, which leaves the band above it
        // free for the arrow.
        val rect = T.t_2.h(
            /* offset1 = */ K2.K_2.z(0.0f, arrowHeightPx.b + 0.0f),
            /* offset2 = */ K2.K_2.z(
                k0.f_2.d(size.a),
                k0.f_2.b(size.a)
            )
        )
        val radius = cornerRadiusPx.b
        val cornerRadius = S7.g_2.a(radius, radius)
        val corner = S7.g_2.a(k0.a_2.b(cornerRadius), k0.a_2.c(cornerRadius))
        val roundRect = k0.e_2(rect.a, rect.b, rect.c, rect.d, corner, corner, corner, corner)
        // The path passed in must be an l0.h_2, or this cast throws ClassCastException.
        val androidPath = path as l0.h_2
        androidPath.b(roundRect)
        androidPath.a.moveTo(
            /* x = */ arrowWidthPx.b + arrowOffset,
            /* y = */ arrowHeightPx.b + 0.0f
        )
        // The tip lies halfway along the arrow's base: with arrowWidthPx.b = 20 and arrowOffset =
        // 10 the base runs from x = 30 to x = 10, and the tip is at x = 20, y = 0.
        androidPath.c(
            /* arcX = */ arrowWidthPx.b / 2 + arrowOffset,
            /* arcY = */ 0.0f
        )
        androidPath.c(
            /* arcX = */ arrowOffset,
            /* arcY = */ 0.0f + arrowHeightPx.b
        )
    }

    // Rounded body above the arrow height, arrow tip on the bottom edge
    private fun drawArrowOnBottom(path: androidx.compose.ui.graphics.Path, size: k0.f_2) {
        val rect = T.t_2.h(
            /* offset1 = */ K2.K_2.z(0.0f, 0.0f),
            /* offset2 = */ K2.K_2.z(
                k0.f_2.d(size.a),
                k0.f_2.b(size.a) - arrowHeightPx.b
            )
        )
        val radius = cornerRadiusPx.b
        val cornerRadius = S7.g_2.a(radius, radius)
        val corner = S7.g_2.a(k0.a_2.b(cornerRadius), k0.a_2.c(cornerRadius))
        val roundRect = k0.e_2(rect.a, rect.b, rect.c, rect.d, corner, corner, corner, corner)
        val androidPath = path as l0.h_2
        androidPath.b(roundRect)
        androidPath.a.moveTo(
            /* x = */ arrowWidthPx.b + arrowOffset,
            /* y = */ k0.f_2.b(size.a) - arrowHeightPx.b
        )
        // If k0.f_2.b(size.a) is 100 and arrowHeightPx.b is 8, the base sits at y = 92 and the tip
        // at y = 100, below the shortened rectangle.
        androidPath.c(
            /* arcX = */ arrowWidthPx.b / 2 + arrowOffset,
            /* arcY = */ k0.f_2.b(size.a)
        )
        androidPath.c(
            /* arcX = */ arrowOffset,
            /* arcY = */ k0.f_2.b(size.a) - arrowHeightPx.b
        )
    }
}
