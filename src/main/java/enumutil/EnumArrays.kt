package enumutil

/**
 * The values of an enum the shrinker turned into ints (enum unboxing): a constant is its
 * ordinal + 1, so values(count) is 1..count.
 */
object EnumArrays {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
