// Stands for androidx.compose.ui.layout.Measurable; r(constraints) is measure (the Constraints as
// their packed value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class K_2(val measurable: Measurable) {
    fun r(constraints: Long): a0_2 = a0_2(measurable.measure(Constraints(constraints)))
}
