// Stands for androidx.compose.ui.graphics.painter.Painter under the shrunk member names its
// subclasses override: d applyAlpha, e applyColorFilter, f applyLayoutDirection, h intrinsicSize
// (packed Size), i onDraw; g(scope, size, alpha, colorFilter) is draw, as a painter node calls it.
// The subclasses name a property intrinsicSize of their own, so the real Painter they stand for is
// [painter], which hands each call on to them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

abstract class c_2 {
    open fun d(alpha: Float): Boolean = false

    open fun e(colorFilter: l0.l_2?): Boolean = false

    open fun f(layoutDirection: LayoutDirection) {}

    abstract fun h(): Long

    abstract fun i(scope: n0.i_2)

    fun g(scope: n0.e_2, size: Long, alpha: Float, colorFilter: l0.l_2?) =
        with(painter) { scope.scope.draw(Size(size), alpha, colorFilter?.filter) }

    val painter: Painter = object : Painter() {
        override fun applyAlpha(alpha: Float): Boolean = d(alpha)

        override fun applyColorFilter(colorFilter: ColorFilter?): Boolean = e(colorFilter?.let { l0.l_2(it) })

        override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
            f(layoutDirection)
            return true
        }

        override val intrinsicSize: Size get() = Size(h())

        override fun DrawScope.onDraw() = i(n0.i_2(this))
    }
}
