// Stands for foundation-layout's columnMeasurePolicy(verticalArrangement, horizontalAlignment) and
// rowMeasurePolicy(horizontalArrangement, verticalAlignment) as compiled-form Layout code calls them
// with its own composer: the remembered measure policy of a Column or Row.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import T.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer): MeasurePolicy {
    val body: @Composable () -> MeasurePolicy = { columnMeasurePolicy(vertical, horizontal) }
    return composeWith(composer, body)
}

fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer): MeasurePolicy {
    val body: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontal, vertical) }
    return composeWith(composer, body)
}
