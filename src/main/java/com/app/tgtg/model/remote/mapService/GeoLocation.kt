/*
 * A latitude and longitude pair, each 0.0 when absent from the JSON.
 */
package com.app.tgtg.model.remote.mapService

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import w7.LatLng2

@Parcelize
@Serializable
data class GeoLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
) : Parcelable {
    /**
     * Compares with exact Double equality, so 52.0 and 52.0000001 count as different places.
     */
    fun isSamePlace(latLng: LatLng2): Boolean = latitude == latLng.latitude && longitude == latLng.longitude
}
