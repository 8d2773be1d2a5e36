// Stand for the measure policies of Column, Row and Box (foundation.layout's columnMeasurePolicy,
// rowMeasurePolicy, rememberBoxMeasurePolicy), run with the caller's composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package layout

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Column's main axis is vertical, so the arrangement spaces children from top to bottom and the
 * horizontal alignment places each child across the width.
 */
object ColumnLayout {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: m_2): MeasurePolicy =
        composeWith(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/**
 * Row mirrors Column: a horizontal arrangement along the main axis and a vertical alignment across
 * it.
 */
object RowLayout {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: m_2): MeasurePolicy =
        composeWith(composer) { rowMeasurePolicy(arrangement, alignment) }
}

object BoxLayout {
    /**
     * rememberBoxMeasurePolicy is composable and remembers its policy, so it runs inside the block
     * handed to composeWith; with propagateMinConstraints true, the box's minimum constraints pass
     * on to its children.
     */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: m_2): MeasurePolicy =
        composeWith(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}
