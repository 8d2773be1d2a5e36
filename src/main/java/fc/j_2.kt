// Stands for kotlin.LazyKt; b is lazy(initializer).
package fc

object j_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
