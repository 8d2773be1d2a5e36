package lazyinit

/** Kotlin's Lazy. */
typealias LazyValue<T> = Lazy<T>
