/*
 * Serializes StoredCreditCard as a two-element structure, with method at index 0 and showZipcode
 * at index 1. Encoding writes both elements in order. Decoding accepts them in whatever order the
 * decoder yields, records each one in a bit mask, and fails unless both appear. The method element
 * uses a contextual serializer, so the format's serializers module must provide one for
 * StoredPaymentMethod.
 */
package app.checkout

import com.adyen.checkout.components.core.StoredPaymentMethod

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object StoredCreditCardSerializer : GeneratedSerializer<StoredCreditCard> {
    // Resolved at runtime from the serializers module.
    private val methodSerializer: KSerializer<StoredPaymentMethod> = ContextualSerializer(StoredPaymentMethod::class)

    /**
     * The order of the elements fixes the indices 0 and 1 that serialize, deserialize and
     * childSerializers rely on, so reordering them breaks all three.
     */
    public override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.StoredCreditCard"
    ) {
        element("method", methodSerializer.descriptor)
        element("showZipcode", Boolean.serializer().descriptor)
    }

    public override fun serialize(
        encoder: Encoder,
        value: StoredCreditCard,
    ) {
        var output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, methodSerializer, value.method)
        output.encodeBooleanElement(descriptor, 1, value.showZipcode)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): StoredCreditCard {
        var localInput = decoder.beginStructure(descriptor)
        var method: StoredPaymentMethod? = null
        var showZipcode: Boolean = false
        // Bit 0 marks method as seen and bit 1 marks showZipcode; for example, input holding only
        // showZipcode leaves 0b10.
        var seenFlags: Int = 0
        while (true) {
            var index = localInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }
                0 -> {
                    method = localInput.decodeSerializableElement(descriptor, 0, methodSerializer, method) as StoredPaymentMethod?
                    seenFlags = seenFlags or 0b00000001
                }
                1 -> {
                    showZipcode = localInput.decodeBooleanElement(descriptor, 1)
                    seenFlags = seenFlags or 0b00000010
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // The structure is closed before the missing-field check, so it is ended even when
        // decoding then fails.
        localInput.endStructure(descriptor)
        // Both fields are required.
        if (seenFlags != 0b00000011) {
            // Compares the seen bits with the expected mask 0b11 to report which required elements
            // are absent.
            throwMissingFieldException(seenFlags, 0b00000011, descriptor)
        }
        // The non-null assertion holds here because bit 0 is set only after method has been
        // decoded.
        return StoredCreditCard(method = method!!, showZipcode = showZipcode)
    }

    /**
     * Lists the element serializers in descriptor order, matching indices 0 and 1.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(methodSerializer, Boolean.serializer())
}
