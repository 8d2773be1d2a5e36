/*
 * Page number and size with no defaults, sent as a DiscoverSingleBucketRequest's "paging" field.
 */
package com.app.tgtg.model.remote.discover.request

import kotlinx.serialization.Serializable

@Serializable
data class SingleBucketPaging(
    val page: Int,
    val size: Int
)
