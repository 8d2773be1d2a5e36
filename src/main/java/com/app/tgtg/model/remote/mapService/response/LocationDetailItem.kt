/*
 * Serializable map entry linking an item id and a store id to one coordinate, read from snake_case
 * JSON keys.
 */
package com.app.tgtg.model.remote.mapService.response

import com.app.tgtg.model.ItemId
import com.app.tgtg.model.StoreId
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LocationDetailItem(
    @SerialName("item_id")
    val itemId: ItemId,
    @SerialName("store_id")
    val storeId: StoreId,
    val location: LatLngInfo,
)
