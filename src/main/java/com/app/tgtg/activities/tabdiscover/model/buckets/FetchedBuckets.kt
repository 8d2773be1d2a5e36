package com.app.tgtg.activities.tabdiscover.model.buckets

/**
 * The discover feed as built from one fetch: its rows in server order, and the server's item
 * availability status.
 */
class FetchedBuckets(
    val buckets: ArrayList<BucketRow>,
    val itemAvailabilityStatus: String?,
) {
    val rows: List<Any>
        get() = buckets

    fun add(row: BucketRow) {
        buckets.add(row)
    }
}

/** The discover view model keeps the last fetched feed under this name. */
typealias BucketState = FetchedBuckets
