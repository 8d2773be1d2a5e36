/*
 * Wraps one discover bucket, read from the required "mobile_bucket" JSON key.
 */
package com.app.tgtg.model.remote.discover.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverSingleBucketResponse(
    @SerialName("mobile_bucket")
    var bucket: DiscoverBucket
)
