package com.app.tgtg.model.remote.item.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One tracked event sent in a [TrackingEventsRequest]: its name and its parameters. */
@Serializable
data class TrackingEventRequest(
    @SerialName("event")
    var event: String? = null,
    @SerialName("properties")
    var properties: Map<String, String>? = null
)
