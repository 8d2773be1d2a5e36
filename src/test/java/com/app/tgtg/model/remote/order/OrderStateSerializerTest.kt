/*
 * Each case decodes LatestChange from JSON: a value encoded by the serializer, a known state name,
 * a name outside OrderState and an object with no from_state key.
 */
package com.app.tgtg.model.remote.order

import com.app.tgtg.model.remote.order.response.LatestChange
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An order's last state change: states by exact name, unknown names as UNKNOWN, absent as null. */
class OrderStateSerializerTest {
    @Test
    fun latestChangeReadsStatesByNameAndFallsBackToUnknown() {
        val change = LatestChange(OrderState.COLLECTION_DELEGATED)
        // Encoding and then decoding must give a LatestChange equal to the one encoded.
        assertEquals(change, Json.decodeFromString<LatestChange>(Json.encodeToString(change)))
        assertEquals(OrderState.CANCELLED, Json.decodeFromString<LatestChange>("""{"from_state":"CANCELLED"}""").fromState)
        // A name outside the enum must fall back to UNKNOWN, so decoding it must not throw.
        assertEquals(OrderState.UNKNOWN, Json.decodeFromString<LatestChange>("""{"from_state":"PAUSED"}""").fromState)
        assertNull(Json.decodeFromString<LatestChange>("{}").fromState)
    }
}
