/*
 * Discover row holding an untyped list of items, drawn with the items layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import java.util.ArrayList

class ItemsBucketItem(val items: ArrayList<*>) : BucketRow() {
    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_items
}
