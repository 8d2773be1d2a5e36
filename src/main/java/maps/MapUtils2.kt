package maps

/** Stands for the Kotlin standard library's one-entry map builder (kotlin.collections.mapOf(pair)). */
object MapUtils2 {
    @JvmStatic
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

    @JvmStatic
    fun <K, V> mapOfEntry(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}
