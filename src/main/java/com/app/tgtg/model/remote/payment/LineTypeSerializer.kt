/*
 * Converts LineType to and from the name of its enum constant, encoded as a string. Any value that
 * cannot be read maps to UNKNOWN.
 */
package com.app.tgtg.model.remote.payment

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LineTypeSerializer : KSerializer<LineType> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            serialName = "kotlinx.serialization.LongAsStringSerializer",
            kind = PrimitiveKind.LONG
        )

    override fun deserialize(decoder: Decoder): LineType {
        return try {
            // valueOf is case-sensitive and throws when no constant matches. The catch turns that,
            // and any failure in decodeString, into UNKNOWN, so an unrecognized name does not fail
            // the enclosing payload.
            LineType.valueOf(decoder.decodeString())
        } catch (e: Exception) {
            LineType.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: LineType) {
        // Writes the constant name, so UNKNOWN is written as "UNKNOWN" and reads back as itself.
        return encoder.encodeString(value.name)
    }
}
