package com.app.tgtg.model.remote.discover.request

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null; bucketType uses the JSON key "bucket".
 */
@Serializable
data class DiscoverSingleBucketRequest(
    val origin: LatLngInfo? = null,
    val radius: Double? = null,
    val paging: SingleBucketPaging? = null,
    @SerialName("bucket")
    val bucketType: BucketFillerType? = null
)
