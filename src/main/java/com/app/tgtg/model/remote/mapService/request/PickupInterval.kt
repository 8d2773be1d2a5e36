/*
 * Serializable pickup window whose private Date fields are serialized under the names "start" and
 * "end" through DateSerializer.
 */
package com.app.tgtg.model.remote.mapService.request

import com.app.tgtg.model.remote.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either bound may be null, which is its default.
 */
@Serializable
data class PickupInterval(
    @SerialName("start")
    @Serializable(with = DateSerializer::class)
    private var pickupStart: Date? = null,
    @SerialName("end")
    @Serializable(with = DateSerializer::class)
    private var pickupEnd: Date? = null
)
