// Stands for Guava's ImmutableMap.Builder (b is put, a is buildOrThrow), which the generated
// components use for their class-key maps. Guava is not on the app's class path, so this keeps
// the entries in insertion order in a LinkedHashMap and hands out a read-only view.
package T8

class H_2<K, V>(expectedSize: Int) {
    private val entries = LinkedHashMap<K, V>(expectedSize)

    fun b(key: K, value: V): H_2<K, V> {
        require(entries.put(key, value) == null) { "Multiple entries with same key: $key" }
        return this
    }

    fun a(): Map<K, V> = java.util.Collections.unmodifiableMap(LinkedHashMap(entries))
}
