package app.image

/** Stands for Coil's cache-key maker, coil.key.Keyer, over any data. */
typealias CacheKeyer = coil.key.Keyer<Any>
