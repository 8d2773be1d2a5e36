/*
 * Lets kotlinx.serialization read and write java.util.Date as a string in one fixed UTC pattern.
 */
package com.app.tgtg.model.remote
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
/** Dates as ISO-8601 UTC text ("2024-01-31T18:00:00Z"). */
object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
    /**
     * A new SimpleDateFormat is made on each call because SimpleDateFormat is not thread-safe and
     * this object is shared; Locale.US keeps the digits ASCII, and the quoted 'Z' accepts only
     * that literal suffix, not other offsets.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * parse throws ParseException on text that does not match the pattern, so one bad date fails
     * the whole decode.
     */
    override fun deserialize(decoder: Decoder): Date = format().parse(decoder.decodeString())!!
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(format().format(value))
}
