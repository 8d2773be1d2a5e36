// Stand for the foundation.layout Arrangement constants and the Column, Row and Box measure
// policies under the names the compiled-form layouts of this package use (the same as layout.*).
package layoutpolicy

import T.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: m_2): MeasurePolicy =
        ColumnLayout.columnPolicy(arrangement, alignment, composer)
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: m_2): MeasurePolicy =
        RowLayout.rowPolicy(arrangement, alignment, composer)
}

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: m_2): MeasurePolicy =
        BoxLayout.boxPolicy(alignment, propagateMinConstraints, composer)
}

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

/** androidx.compose.foundation.layout.RowScopeInstance: align and weight as calls on a modifier. */
object RowScopeImpl {
    @JvmField val instance = RowScopeImpl

    fun align(modifier: androidx.compose.ui.Modifier, alignment: Alignment.Vertical) =
        modifier.then(androidx.compose.foundation.layout.VerticalAlignElement(alignment))

    fun weight(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean) =
        modifier.then(androidx.compose.foundation.layout.LayoutWeightElement(weight, fill))
}
