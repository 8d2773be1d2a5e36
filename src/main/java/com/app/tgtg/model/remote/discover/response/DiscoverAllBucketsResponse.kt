/*
 * Kotlinx-serialized discover reply: the "buckets" array is required, while a missing availability
 * status decodes as null.
 */
package com.app.tgtg.model.remote.discover.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverAllBucketsResponse(
    @SerialName("item_availability_status")
    var itemAvailabilityStatus: String? = null,
    @SerialName("buckets")
    var discoverBuckets: ArrayList<DiscoverBucket>
)
