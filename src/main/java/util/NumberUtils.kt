package util

import kotlin.math.roundToInt

object NumberUtils {
    /** Rounds half up to the nearest whole number, as reported in analytics. */
    fun roundToInt(value: Double): Int = value.roundToInt()
}
