/*
 * Discover row that wraps one bucket and draws it with the large bucket layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class LargeBucketItem(val bucket: DiscoverBucket) : BucketRow() {
    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_large
}
