// Stands for androidx.compose.ui.layout.IntrinsicMeasurable: a and I are minIntrinsicHeight and
// maxIntrinsicHeight (width in), m and p minIntrinsicWidth and maxIntrinsicWidth (height in), paired
// as A0.s_2's a, i, b and e are.
package y0

import androidx.compose.ui.layout.IntrinsicMeasurable

class q_2(val measurable: IntrinsicMeasurable) {
    fun a(width: Int): Int = measurable.minIntrinsicHeight(width)

    fun I(width: Int): Int = measurable.maxIntrinsicHeight(width)

    fun m(height: Int): Int = measurable.minIntrinsicWidth(height)

    fun p(height: Int): Int = measurable.maxIntrinsicWidth(height)
}
