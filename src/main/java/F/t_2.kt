// Stands for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy, run with the caller's
// composer (see ColumnLayouts).
package F

import T.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object t_2 {
    @JvmStatic
    fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: m_2): MeasurePolicy =
        ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer)
}
