// Stands for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy, run with the caller's
// composer (see RowLayouts).
package F

import T.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object i0_2 {
    @JvmStatic
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: m_2): MeasurePolicy =
        RowLayouts.rowMeasurePolicy(horizontal, vertical, composer)
}
