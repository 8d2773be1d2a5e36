/*
 * Builds map serializers and nullable serializers from element serializers, and provides an
 * extension that reads the shared string serializer instance.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import serializers.CheckoutViewModel
import serializers.ComposableInProgress
import serializers.StringSerializer

fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): ComposableInProgress<K, V> {
    return ComposableInProgress(keySerializer, valueSerializer)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> {
    // A serializer whose descriptor is already nullable is returned unchanged; any other
    // serializer is wrapped.
    return if (descriptor.isNullable) this as KSerializer<T?> else CheckoutViewModel(this)
}

fun String.Companion.ensureInitialized() {
    // Reads the shared string serializer instance.
    val serializer = StringSerializer.INSTANCE
}
