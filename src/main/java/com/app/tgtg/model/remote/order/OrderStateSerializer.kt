/*
 * Encodes OrderState as its enum constant name and decodes it back, mapping any unmatched name to
 * UNKNOWN.
 */
package com.app.tgtg.model.remote.order

import Fc.h0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderStateSerializer : KSerializer<OrderState> {
    override val descriptor: SerialDescriptor
        get() = h0_2.i("kotlinx.serialization.LongAsStringSerializer")

    // Names that don't match a known state fall back to UNKNOWN
    override fun deserialize(decoder: Decoder): OrderState {
        return try {
            // valueOf needs an exact, case-sensitive constant name, so a lowercase spelling also
            // ends in the catch.
            OrderState.valueOf(decoder.decodeString())
        } catch (e: Exception) {
            OrderState.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: OrderState) {
        // Writing the constant name lets deserialize read the value back.
        encoder.encodeString(value.name)
    }
}
