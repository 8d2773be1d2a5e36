/*
 * Request body that names one item by its ItemId, serialized under the key item_id.
 */
package com.app.tgtg.model.remote.user.requests

import com.app.tgtg.model.ItemId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInfoRequest(
    @SerialName("item_id")
    val itemId: ItemId
)
