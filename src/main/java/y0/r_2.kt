// Stands for androidx.compose.ui.layout.IntrinsicMeasureScope (a class Java can name).
package y0

import androidx.compose.ui.layout.IntrinsicMeasureScope

class r_2(val scope: IntrinsicMeasureScope)
