// Stands for kotlin.collections.CollectionsKt: d is listOf(vararg elements), n throwIndexOverflow.
package gc

object B_2 {
    @JvmStatic
    fun <T> d(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun n(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
