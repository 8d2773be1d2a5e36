/*
 * Describes a city read from JSON: translated and English names, an area bounded by north-west and
 * south-east corners, and a picture URL.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import com.app.tgtg.model.remote.mapService.GeoLocation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize lets instances be passed in Android bundles and intents.
 */
@Serializable
@Parcelize
data class CityGuide(
    @SerialName("city_name_translated")
    val city: String,
    @SerialName("city_name")
    val cityNameInEnglish: String,
    @SerialName("north_west_location")
    val northWestLocation: GeoLocation,
    @SerialName("south_east_location")
    val southEastLocation: GeoLocation,
    @SerialName("picture_url")
    val pictureUrl: String
) : Parcelable
