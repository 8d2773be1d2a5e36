package com.app.tgtg.activities.tabdiscover.model.buckets

/**
 * One row of the discover list. The layout file doubles as the adapter's view type, so rows that
 * share a layout share view holders.
 */
abstract class BucketRow {
    open val title: String?
        get() = null

    abstract val layoutFile: Int

    /** Whether the row shows a manufacturer's items; only such rows say so. */
    open val isManufacturer: Boolean
        get() = false
}
