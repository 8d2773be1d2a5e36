/*
 * Discover row whose title is read from the bucket's bucketTitle on each access, drawn with the
 * standard layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class TitledBucketItem(val bucket: DiscoverBucket) : BucketRow() {
    override val title: String
        get() = bucket.bucketTitle

    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_standard
}
