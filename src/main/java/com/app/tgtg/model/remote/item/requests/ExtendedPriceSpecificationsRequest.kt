/*
 * Request body with item_count and max_item_count, each sent as 0 when not given.
 */
package com.app.tgtg.model.remote.item.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtendedPriceSpecificationsRequest(
    @SerialName("item_count") val itemCount: Int = 0,
    @SerialName("max_item_count") val maxItemCount: Int = 0,
)
