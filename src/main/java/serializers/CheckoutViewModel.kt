package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** Stands for kotlinx.serialization's NullableSerializer, through the public `nullable`. */
class CheckoutViewModel<T : Any>(serializer: KSerializer<T>) : KSerializer<T?> by serializer.nullable
