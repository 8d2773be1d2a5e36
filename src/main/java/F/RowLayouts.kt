// Stands for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under a readable name, run
// with the caller's composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package F

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayouts {
    /**
     * Gives the Row measure policy for this horizontal arrangement and vertical alignment; i0_2.a
     * hands its calls on to here.
     */
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: m_2): MeasurePolicy {
        // rowMeasurePolicy is a composable call, so this plain function cannot call it directly
        // and wraps it in a @Composable lambda for composeWith.
        val body: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontal, vertical) }
        return composeWith(composer, body)
    }
}
