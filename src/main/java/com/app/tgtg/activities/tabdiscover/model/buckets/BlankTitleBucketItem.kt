/*
 * Discover bucket row with a fixed empty title and enabled fixed at false, drawn with the no-title
 * layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class BlankTitleBucketItem(val bucket: DiscoverBucket) : BucketRow() {
    val enabled: Boolean = false

    override val title: String
        get() = ""

    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_no_title
}
