/*
 * Discover row pairing a bucket with a URL string, drawn with the expanded URL bucket layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class UrlBucketItem(val bucket: DiscoverBucket, val url: String) : BucketRow() {
    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_expanded_url
}
