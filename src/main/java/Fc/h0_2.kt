// Obfuscated name for kotlinx.serialization's PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING):
// h0_2.i(name) is the descriptor of a serializer that writes its value as one string.
package Fc

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object h0_2 {
    @JvmStatic
    fun i(serialName: String): SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)
}
