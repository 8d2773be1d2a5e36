package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.StoreId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null storeId is left out of the JSON unless the Json instance encodes defaults.
 */
@Serializable
data class SetFavoriteRequest(
    @SerialName("is_favorite") val isFavorite: Boolean,
    @SerialName("store_id") val storeId: StoreId? = null,
)
