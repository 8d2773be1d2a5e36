/*
 * Serializable request pairing an optional geographic location with a radius, which defaults to
 * 0.0 when not set.
 */
package com.app.tgtg.model.remote.mapService.request

import com.app.tgtg.model.remote.mapService.GeoLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MapClustersRequest(
    val location: GeoLocation? = null,
    val radius: Double = 0.0,
)
