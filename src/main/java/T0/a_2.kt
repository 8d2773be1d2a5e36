// Stands for androidx.compose.ui.unit.Constraints' members on its packed value: b copy(minWidth,
// maxWidth, minHeight, maxHeight) (a set bit in the mask keeps that bound: 1 minWidth, 2 maxWidth,
// 4 minHeight, 8 maxHeight), d and e hasBoundedHeight and hasBoundedWidth, f and g hasFixedHeight
// and hasFixedWidth, h and i maxHeight and maxWidth, j and k minHeight and minWidth.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun b(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            if (mask and 1 == 0) minWidth else c.minWidth,
            if (mask and 2 == 0) maxWidth else c.maxWidth,
            if (mask and 4 == 0) minHeight else c.minHeight,
            if (mask and 8 == 0) maxHeight else c.maxHeight,
        ).value
    }

    @JvmStatic fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic fun e(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic fun f(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

    @JvmStatic fun g(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic fun k(constraints: Long): Int = Constraints(constraints).minWidth
}
