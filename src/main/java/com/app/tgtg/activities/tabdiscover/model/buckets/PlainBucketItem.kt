package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * Bucket row drawn with the plain layout, with no title override.
 */
class PlainBucketItem(val bucket: DiscoverBucket) : BucketRow() {
    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_plain
}
