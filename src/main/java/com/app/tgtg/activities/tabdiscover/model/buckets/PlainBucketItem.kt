package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * Bucket row drawn with the plain info card (dp_card, DpCardView), with no title override.
 */
class PlainBucketItem(val bucket: DiscoverBucket) : BucketRow() {
    override val layoutFile: Int
        get() = R.layout.dp_card
}
