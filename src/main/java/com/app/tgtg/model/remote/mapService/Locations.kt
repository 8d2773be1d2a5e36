package com.app.tgtg.model.remote.mapService

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One place a location search found: its name and where it lies. */
@Parcelize
@Serializable
data class Locations(
    val name: String? = null,
    val location: GeoLocation = GeoLocation(),
) : Parcelable
