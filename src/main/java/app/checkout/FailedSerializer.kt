/*
 * Serializes Failed by hand as a structure with one nullable string element, reason, at index 0.
 * Encoding opens the structure, writes reason even when it is null, and closes the structure.
 * Decoding reads element indices until DECODE_DONE, keeps the last reason it sees, and builds
 * Failed from it, so an absent field gives null.
 */
package app.checkout

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FailedSerializer : GeneratedSerializer<Failed> {
    /**
     * The descriptor, childSerializers and both index constants must agree on one element at index
     * 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Failed") {
        element("reason", String.serializer().nullable.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): Failed {
        val d = decoder.beginStructure(descriptor)
        var reason: String? = null
        var loop = true
        // Used as the when-branch constant below, so only index 0 is accepted.
        val index = 0
        while (loop) {

            // A repeated index 0 overwrites reason, with the previous value passed in, and any
            // other index throws.
            when (val decodeElementIndex = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                index -> reason = d.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, reason)
                else -> throw SerializationException("An unknown field for index $decodeElementIndex")
            }
        }
        // Closes what beginStructure opened, and runs only after the loop has seen DECODE_DONE.
        d.endStructure(descriptor)
        return Failed(reason)
    }

    override fun serialize(encoder: Encoder, value: Failed) {
        val e = encoder.beginStructure(descriptor)
        val index = 0
        // Reason is passed to the encoder even when it is null, and the format decides how a null
        // appears.
        e.encodeNullableSerializableElement(descriptor, index, String.serializer().nullable, value.reason)
        e.endStructure(descriptor)
    }

}
