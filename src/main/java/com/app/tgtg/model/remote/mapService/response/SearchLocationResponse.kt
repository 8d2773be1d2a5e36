/*
 * Wraps a decoded Locations list, which stays null rather than empty when absent.
 */
package com.app.tgtg.model.remote.mapService.response

import com.app.tgtg.model.remote.mapService.Locations
import kotlinx.serialization.Serializable

@Serializable
data class SearchLocationResponse(var locations: List<Locations>? = null)
