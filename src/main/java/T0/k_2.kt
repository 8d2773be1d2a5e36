// Stands for androidx.compose.ui.unit.IntSize; k_2(packed) is the size a packed value (width in the
// high 32 bits, height in the low) holds (Long? so that it does not clash with the internal constructor).
package T0

import androidx.compose.ui.unit.IntSize

typealias k_2 = IntSize

fun k_2(packed: Long?): IntSize = IntSize((packed!! shr 32).toInt(), packed.toInt())
