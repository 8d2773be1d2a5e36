// Stands for kotlin.math.MathKt; b is roundToInt(Float).
package vc

import kotlin.math.roundToInt

object c_2 {
    @JvmStatic fun b(value: Float): Int = value.roundToInt()
}
