/*
 * Request body for recommendations that carries only the optional origin location.
 */
package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationsListRequest(
    val origin: LatLngInfo? = null,
)
