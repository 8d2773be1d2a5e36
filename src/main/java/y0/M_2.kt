// Stands for androidx.compose.ui.layout.MeasureResult (a class Java can name).
package y0

import androidx.compose.ui.layout.MeasureResult

class M_2(val result: MeasureResult)
