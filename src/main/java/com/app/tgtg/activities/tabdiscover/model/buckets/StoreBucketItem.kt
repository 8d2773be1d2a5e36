/*
 * Discover row that wraps one store bucket and draws it with the store bucket layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class StoreBucketItem(val storeBucket: DiscoverBucket) : BucketRow() {
    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_store
}
