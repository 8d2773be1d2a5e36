package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.StoreId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null storeId or source is left out of the JSON unless the Json instance encodes defaults.
 */
@Serializable
data class SetFavoriteRequest(
    @SerialName("is_favorite") val isFavorite: Boolean,
    @SerialName("store_id") val storeId: StoreId? = null,
    @SerialName("source") val source: String? = null,
)
