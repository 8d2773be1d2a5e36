package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * Bucket row drawn with the flagged layout. The highlighted flag is stored next to the bucket.
 */
class FlaggedBucketItem(val bucket: DiscoverBucket, val highlighted: Boolean) : BucketRow() {
    // Never equal to anything, so every instance counts as a distinct row
    override fun equals(other: Any?): Boolean = false

    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_flagged
}
