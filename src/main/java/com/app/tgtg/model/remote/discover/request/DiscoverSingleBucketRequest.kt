package com.app.tgtg.model.remote.discover.request

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null; the location goes out as "origin", the radius as "radius" and the
 * bucket as "bucket_type".
 */
@Serializable
data class DiscoverSingleBucketRequest(
    @SerialName("origin")
    val filtersInfo: LatLngInfo? = null,
    @SerialName("radius")
    val defaultPrice: Double? = null,
    @SerialName("paging")
    val singleBucketPaging: SingleBucketPaging? = null,
    @SerialName("bucket_type")
    val bucket: BucketFillerType? = null
)
