package com.app.tgtg.model.remote.item.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtendedPriceSpecificationsRequest(
    @SerialName("item_id") val itemId: String? = null,
    val quantity: Int = 0,
)
