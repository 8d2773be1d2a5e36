// Stands for kotlin.collections.mapOf(vararg pairs) (MapsKt), under the shrunk name the callers use.
package collections

object MapFactory {
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
