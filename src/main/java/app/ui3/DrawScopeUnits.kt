package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// DrawScope's Dp.toPx() and size, as the drawing lambdas here call them.
internal fun DrawScope.toPx(dp: Int): Float = dp.dp.toPx()
internal fun DrawScope.size() = size
