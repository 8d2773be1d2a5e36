package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * The delivery tab card of the discover list; the repository sets its bucket after creating it.
 */
class DeliveryTabBucketItem : BucketRow() {
    var bucket: DiscoverBucket? = null

    override val layoutFile: Int
        get() = R.layout.delivery_bucket
}
