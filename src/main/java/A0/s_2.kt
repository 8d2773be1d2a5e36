// Stands for androidx.compose.ui.node.LayoutModifierNode under the shrunk names its Java
// implementers override (Java cannot override the mangled measure-3p2s80s): f is measure (the
// Constraints as their packed value), a and i minIntrinsicHeight and maxIntrinsicHeight (width in),
// b and e minIntrinsicWidth and maxIntrinsicWidth (height in). The real members hand on to them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import y0.M_2
import y0.N_2
import y0.q_2
import y0.r_2

interface s_2 : LayoutModifierNode {
    fun f(scope: N_2, measurable: y0.K_2, constraints: Long): M_2

    fun a(scope: r_2, measurable: q_2, width: Int): Int

    fun i(scope: r_2, measurable: q_2, width: Int): Int

    fun b(scope: r_2, measurable: q_2, height: Int): Int

    fun e(scope: r_2, measurable: q_2, height: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        f(N_2(this), y0.K_2(measurable), constraints.value).result

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        a(r_2(this), q_2(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        i(r_2(this), q_2(measurable), width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        b(r_2(this), q_2(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        e(r_2(this), q_2(measurable), height)
}
