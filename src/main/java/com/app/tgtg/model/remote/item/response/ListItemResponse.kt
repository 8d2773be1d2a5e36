package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ListItemResponse(
    val items: List<Item> = listOf(),
    // Items found only after the radius was widened, for a list short of items nearby.
    @SerialName("items_expanded_radius") val itemsExpandedRadius: List<Item> = listOf(),
) : Parcelable
