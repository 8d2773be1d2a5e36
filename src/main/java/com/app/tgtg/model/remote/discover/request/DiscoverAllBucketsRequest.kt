package com.app.tgtg.model.remote.discover.request

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverAllBucketsRequest(
    val origin: LatLngInfo? = null,
    val radius: Double = 0.0,
    @SerialName("user_id") val userId: String? = null,
    val paging: SingleBucketPaging? = null,
    val bucket: String? = null,
    val filters: String? = null,
    @SerialName("hidden_only_filters") val hiddenOnlyFilters: String? = null,
)
