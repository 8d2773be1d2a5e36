package com.app.tgtg.model.remote.mapService

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Locations(
    val locations: List<GeoLocation> = listOf(),
) : Parcelable
