/*
 * Serializable map response that carries clusters, a detail level, and item data in two forms.
 */
package com.app.tgtg.model.remote.mapService.response

import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both item lists are nullable, so readers must handle either one being null.
 */
@Serializable
data class MapClustersResponse(
    val clusters: List<Clusters>,
    @SerialName("item_detail_level")
    val itemDetailLevel: ItemDetailLevel,
    @SerialName("location_detail_items")
    val locationDetailItems: List<LocationDetailItem>?,
    @SerialName("full_detail_items")
    val fullDetailItems: List<BasicItem>?,
)
