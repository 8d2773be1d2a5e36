/*
 * Base class for every row view in the discover list. BucketAdapter only calls setDiscoverRow on
 * it. Because eventTrackingManager is lateinit, it must be assigned before any code, such as
 * BucketClickListener, tracks an event.
 */
package app.discover.cards

import android.content.Context
import android.util.AttributeSet
import app.charity.orderview.OrderItemBaseView
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import app.tracking.EventTrackingManager

abstract class BucketRowView : OrderItemBaseView {
    lateinit var eventTrackingManager: EventTrackingManager

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
    abstract fun setDiscoverRow(row: BucketRow)
}
