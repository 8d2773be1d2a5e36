package com.app.tgtg.model.remote.order.request

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no argument given, reason id "1" is still sent.
 */
@Serializable
data class CancelOrderRequest(
    // Always serialized, and must be present when decoding, despite the default
    @Required
    @SerialName("cancel_reason_id")
    var cancelReasonId: String = "1",
)
