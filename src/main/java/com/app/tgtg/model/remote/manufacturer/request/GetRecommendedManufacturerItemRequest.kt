/*
 * Request body naming, by item_id, the item whose recommended manufacturer items are wanted.
 */
package com.app.tgtg.model.remote.manufacturer.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRecommendedManufacturerItemRequest(
    @SerialName("item_id") val itemId: String? = null,
)
