package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The manufacturer items (v2) recommended for a bought item. */
@Parcelize
@Serializable
data class GetRecommendedManufacturerItemResponse(
    val items: List<BaseItemMnuV2> = listOf(),
) : Parcelable
