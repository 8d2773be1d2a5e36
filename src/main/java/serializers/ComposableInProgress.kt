package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

/** Stands for kotlinx.serialization's map serializer (LinkedHashMapSerializer), through MapSerializer. */
class ComposableInProgress<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) :
    KSerializer<Map<K, V>> by MapSerializer(keySerializer, valueSerializer)
