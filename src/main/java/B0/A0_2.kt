// Stands for androidx.compose.ui.unit's Constraints.fixed(width, height) as its packed value (e),
// as Coil's compose utilities keep their zero constraints.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B0

import androidx.compose.ui.unit.Constraints

object A0_2 {
    @JvmStatic
    fun e(width: Int, height: Int): Long = Constraints.fixed(width, height).value
}
