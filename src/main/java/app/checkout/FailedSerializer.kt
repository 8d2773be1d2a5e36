package app.checkout

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FailedSerializer : GeneratedSerializer<Failed> {
    /**
     * This serial name is the stored type discriminator. Changing it stops earlier encoded values
     * from decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Failed", this, 1).apply {
        addElement("reason", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): Failed {
        val d = decoder.beginStructure(descriptor)
        var reason: String? = null
        var loop = true
        val index = 0
        while (loop) {

            // Only index 0 is accepted, and any other field index throws.
            when (val decodeElementIndex = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                // A repeated reason field overwrites the earlier value.
                index -> reason = d.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, reason)
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        d.endStructure(descriptor)
        // If reason never appears in the input, Failed gets null.
        return Failed(reason)
    }

    override fun serialize(encoder: Encoder, value: Failed) {
        val e = encoder.beginStructure(descriptor)
        val index = 0
        // A null reason is written as the format's null.
        e.encodeNullableSerializableElement(descriptor, index, String.serializer().nullable, value.reason)
        e.endStructure(descriptor)
    }

}
