// Stands for androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment,
// propagateMinConstraints), run with the caller's composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package F

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object n_2 {
    /**
     * Gives the Box measure policy for this alignment. With propagateMinConstraints true, the
     * content is measured with the Box's incoming minimum constraints.
     */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: m_2): MeasurePolicy {
        // rememberBoxMeasurePolicy is a composable call, so it runs inside a @Composable lambda
        // rather than from this plain function.
        val body: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        return composeWith(composer, body)
    }
}
