/*
 * Bundles a user id with a list of tracking events so both serialize as one request body.
 */
package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null and stay mutable.
 */
@Serializable
data class TrackingEventsRequest(
    @SerialName("user_id")
    var userId: UserId? = null,
    @SerialName("events")
    var events: List<TrackingEventRequest>? = null
)
