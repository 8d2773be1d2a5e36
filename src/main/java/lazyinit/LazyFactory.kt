package lazyinit

/** Kotlin's lazy(initializer): the value is built on first use, once. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): LazyValue<T> = lazy(initializer)
}
