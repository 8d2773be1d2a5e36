/*
 * Request body for loading every discover bucket around an origin within a radius. bucketTypes,
 * isFromGps and the experiment default to null, while debugMode and storedFromGps default to
 * false.
 */
package com.app.tgtg.model.remote.discover.request

import com.app.tgtg.model.remote.UserType
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverAllBucketsRequest(
    val origin: LatLngInfo? = null,
    val radius: Double = 0.0,
    @SerialName("bucket_types") val bucketTypes: List<UserType>? = null,
    @SerialName("discover_experiment") val discoverExperiment: String? = null,
    @SerialName("is_from_gps") val isFromGps: Boolean? = null,
    @SerialName("debug_mode") val debugMode: Boolean = false,
    @SerialName("stored_from_gps") val storedFromGps: Boolean = false,
)
