/*
 * Serializable request carrying an optional text query and optional coordinates, both null by
 * default.
 */
package com.app.tgtg.model.remote.mapService.request

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.Serializable

@Serializable
data class LocationRequest(
    var query: String? = null,
    var location: LatLngInfo? = null
)
