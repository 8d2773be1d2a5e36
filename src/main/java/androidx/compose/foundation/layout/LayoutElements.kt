// Stands for the layout elements private to the library's files that callers construct by name:
// VerticalAlignElement (RowScope.align), HorizontalAlignElement (ColumnScope.align) and
// LayoutWeightElement (RowScope/ColumnScope.weight), each as the Modifier it is.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun VerticalAlignElement(alignment: Alignment.Vertical): Modifier = with(RowScopeInstance) { Modifier.align(alignment) }

fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier =
    with(ColumnScopeInstance) { Modifier.align(alignment) }

fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }
