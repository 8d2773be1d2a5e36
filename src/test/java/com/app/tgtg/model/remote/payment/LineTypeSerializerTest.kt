package com.app.tgtg.model.remote.payment

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Checkout lines the API sends by type name; a name the app doesn't know reads as UNKNOWN. */
class LineTypeSerializerTest {
    @Test
    fun lineTypeRoundTripsAndFallsBackToUnknown() {
        assertEquals("\"VOUCHER\"", Json.encodeToString(LineTypeSerializer, LineType.VOUCHER))
        assertEquals(LineType.VOUCHER, Json.decodeFromString(LineTypeSerializer, "\"VOUCHER\""))
        assertEquals(LineType.UNKNOWN, Json.decodeFromString(LineTypeSerializer, "\"GIFT\""))
        assertEquals(LineType.UNKNOWN, Json.decodeFromString(LineTypeSerializer, "\"voucher\""))
    }
}
