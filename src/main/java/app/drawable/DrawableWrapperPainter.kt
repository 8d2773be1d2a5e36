/*
 * Wraps an Android Drawable for drawing: c attaches the callback, shows the drawable and starts
 * any animation, a and b undo that, and i resizes the drawable to the draw area before drawing it
 * on the native canvas. Alpha, color filter and layout direction go straight onto the drawable.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import B0.Y0_2
import Cc.F_2
import fc.j_2
import k0.f_2
import kotlin.NoWhenBranchMatchedException
import l0.d_2
import o0.c_2
import T.I0_2
import T.o0_2
import T.p1_2
import T.t_2

class DrawableWrapperPainter(val drawable: Drawable) : c_2(), I0_2 {
    val alpha: o0_2<Int> = F_2.m0(0, p1_2.a)
    /**
     * A drawable with a negative width or height, as Drawable reports when it has no intrinsic
     * size, takes the f_2.c branch.
     */
    val intrinsicSize =
        F_2.m0(
            f_2(
                if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                    t_2.l(drawable.intrinsicWidth, drawable.intrinsicHeight)
                } else {
                    f_2.c
                }
            ),
            p1_2.a
        )

    val callback = j_2.b(Y0_2(this, 22))

    init {
        // Match the bounds to the intrinsic size when the drawable has one
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun a() {
        b()
    }

    override fun b() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(/* visible = */ false, /* restart = */ false)
        // Clearing the callback drops the drawable's reference to this painter's callback.
        drawable.callback = null
    }

    override fun c() {
        drawable.callback = callback.value as Drawable.Callback
        drawable.setVisible(/* visible = */ true, /* restart = */ true)
        (drawable as? Animatable)?.start()
    }

    override fun d(alpha: Float): Boolean {
        // For example, an alpha of 0.5 scales to 127.5 before the vc.c_2.b call, and the bounds 0
        // and 0xFF keep the result within the drawable's alpha range.
        drawable.alpha = kotlin.ranges.f_2.g(vc.c_2.b(alpha * 0xFF), 0, 0xFF)
        return true
    }

    override fun e(colorFilterWrapper: l0.l_2?): Boolean {
        drawable.colorFilter = colorFilterWrapper?.a
        return true
    }

    override fun f(layoutDirection: androidx.compose.ui.unit.LayoutDirection) {
        // Below API 23 the direction is left unset, since Drawable.setLayoutDirection arrived at
        // that level.
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.setLayoutDirection(
                when (layoutDirection.ordinal) {
                    0 -> View.LAYOUT_DIRECTION_LTR

                    1 -> View.LAYOUT_DIRECTION_RTL

                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
    }

    override fun h(): Long = intrinsicSize.value.a

    override fun i(scope: n0.i_2) {
        val canvas = scope.X().a()
        // Read only so that drawing follows this state
        alpha.value
        val width = vc.c_2.b(f_2.d(scope.g()))
        val height = vc.c_2.b(f_2.b(scope.g()))
        // Layout parameters may change between invocations, so always set them
        drawable.setBounds(0, 0, width, height)
        try {
            canvas.d()
            // Draw in the canvas
            drawable.draw(d_2.a(canvas))
        } finally {
            // Being in finally, n runs even when draw throws, keeping it paired with d.
            canvas.n()
        }
    }
}
