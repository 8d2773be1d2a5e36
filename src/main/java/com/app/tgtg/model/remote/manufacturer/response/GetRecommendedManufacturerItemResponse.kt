package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GetRecommendedManufacturerItemResponse(
    val items: List<ManufacturerItem> = listOf(),
) : Parcelable
