package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * Counterpart to FlaggedBucketItem, with no highlighted flag. It is likewise never equal to
 * another row.
 */
class FlagFreeBucketItem(val bucket: DiscoverBucket) : BucketRow() {
    // Never equal to anything, so every instance counts as a distinct row
    override fun equals(other: Any?): Boolean = false

    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_flag_free
}
