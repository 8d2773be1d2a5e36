// Stands for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under a readable name,
// run with the caller's composer (see T.t_2.a).
package F

import T.m_2
import T.t_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayouts {
    @JvmStatic
    fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: m_2): MeasurePolicy =
        t_2.a(vertical, horizontal, composer)
}
