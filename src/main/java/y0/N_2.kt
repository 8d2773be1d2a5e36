// Stands for androidx.compose.ui.layout.MeasureScope (a class Java can name).
package y0

import androidx.compose.ui.layout.MeasureScope

class N_2(val scope: MeasureScope)
