@file:Suppress("UNCHECKED_CAST")

package app.compose

import T.composeWith
import T.h0_2
import T.m_2
import Y0.s_2
import Y0.z_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy

/**
 * The measure policy of the compiled-form ConstraintLayout (constraintlayout-compose 1.0's
 * rememberConstraintLayoutMeasurePolicy), remembered with the caller's composer, and the
 * callback that asks for a new measure when the layout's helpers change ([remeasure] flips).
 * The 1.1 library measures constraint sets only from its own ConstraintLayout, so this layout
 * holds its content in one slot: every child gets the incoming constraints and sits at the top
 * start; the layout takes the largest child's size. The [measurer] is made on the first measure.
 */
fun rememberMeasurePolicy(scope: s_2, remeasure: h0_2, measurer: z_2, composer: m_2): Pair<MeasurePolicy, Function0<Unit>> {
    val body: @Composable () -> Pair<MeasurePolicy, Function0<Unit>> = {
        remember(scope, measurer) {
            val policy = MeasurePolicy { measurables, constraints ->
                remeasure.value
                measurer.of(this)
                val placeables = measurables.map { it.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width }?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.minWidth
                val height = placeables.maxOfOrNull { it.height }?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: constraints.minHeight
                layout(width, height) { placeables.forEach { it.place(0, 0) } }
            }
            Pair(policy, { remeasure.value = !(remeasure.value as Boolean) })
        }
    }
    return composeWith(composer, body)
}
