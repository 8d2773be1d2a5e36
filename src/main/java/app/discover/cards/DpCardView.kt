package app.discover.cards

import android.app.Activity
import android.content.Context
import app.di.MainApplication
import app.tracking.EventTrackingManager
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.PlainBucketItem
import components.ComponentManager
import databinding.DpCardBinding
import di.ActivityDependency

/**
 * A discover info card on dynamic prices with a title, a text and a close button; closing it
 * hands its row to [notifyCardDismissed], which drops the row from the list, and keeps it from
 * showing again (BucketClickListener kind 0). A tap on the text opens the help center's article
 * (kind 1).
 */
class DpCardView(context: Context, defStyleAttr: Int) : BucketRowView(context, null, defStyleAttr) {
    lateinit var binding: DpCardBinding
    var notifyCardDismissed: (Any) -> Unit = {}
    internal lateinit var discoverRow: BucketRow

    /** The help topics of the activity showing the card. */
    val helpDeskConstant: ActivityDependency
        get() = ActivityDependency(ComponentManager.findActivity(context) as Activity)

    init {
        eventTrackingManager = (context.applicationContext as MainApplication).appModule
            .eventTrackingManagerProvider.get() as EventTrackingManager
    }

    override fun setDiscoverRow(row: BucketRow) {
        // Rows of other types are ignored, and the card keeps what it showed before.
        if (row !is PlainBucketItem) return
        discoverRow = row
        binding.title.text = row.bucket.title
        binding.description.text = row.bucket.description
        binding.closeButton.setOnClickListener(BucketClickListener(this, 0))
        binding.description.setOnClickListener(BucketClickListener(this, 1))
    }
}
