// Stands for kotlin.ranges.RangesKt: coerceIn for Int (g) and Float (f), and coerceAtMost for Float (d), as RowScope.weight clamps its weight.
package kotlin.ranges

object f_2 {
    @JvmStatic
    fun g(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun f(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun d(start: Float, endInclusive: Float): Float = start.coerceAtMost(endInclusive)
}
