/*
 * Reads its title from bucketTitle on each access, like the titled bucket row, but draws with the
 * standard-row layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class TitledBucketRowItem(val bucket: DiscoverBucket) : BucketRow() {
    override val title: String
        get() = bucket.bucketTitle

    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_standard_row
}
