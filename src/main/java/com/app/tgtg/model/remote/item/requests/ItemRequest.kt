/*
 * Request body with an optional location, radius and user id; kotlinx.serialization writes userId
 * under the key user_id.
 */
package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemRequest(
    val location: LatLngInfo? = null,
    val radius: Double? = null,
    @SerialName("user_id") val userId: String? = null,
)
