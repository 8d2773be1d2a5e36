/*
 * Encodes a CancelOrderState as its constant name in a JSON string and decodes it back.
 */
package com.app.tgtg.model.remote.order
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
/** Names that match no cancel state fall back to UNKNOWN, like OrderStateSerializer. */
object CancelOrderErrorStateSerializer : KSerializer<CancelOrderState> {
    /**
     * Declaring a primitive string tells the format to expect a bare string value, not an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CancelOrderState", PrimitiveKind.STRING)
    /**
     * Any exception thrown inside runCatching, from decodeString or from valueOf, ends as UNKNOWN.
     * valueOf matches case exactly, so a lowercase spelling of a valid name also gives UNKNOWN.
     */
    override fun deserialize(decoder: Decoder): CancelOrderState =
        runCatching { CancelOrderState.valueOf(decoder.decodeString()) }.getOrDefault(CancelOrderState.UNKNOWN)
    /**
     * Encoding writes the name, so a value that decoded to UNKNOWN is written back as "UNKNOWN",
     * not as the text it was read from.
     */
    override fun serialize(encoder: Encoder, value: CancelOrderState) = encoder.encodeString(value.name)
}
