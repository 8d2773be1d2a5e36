package app.discover.cards

import android.content.Context
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import databinding.DpCardBinding

/**
 * A discover info card with a title, a text and a close button; closing it hands its row to
 * [notifyCardDismissed], which drops the row from the list.
 */
class DpCardView(context: Context, defStyleAttr: Int) : BucketRowView(context, null, defStyleAttr) {
    lateinit var binding: DpCardBinding
    var notifyCardDismissed: (Any) -> Unit = {}

    override fun setDiscoverRow(row: BucketRow) {
        // Rows of other types are ignored, and the card keeps what it showed before.
        if (row !is DiscoverBucket) return
        binding.title.text = row.title
        binding.description.text = row.description
        binding.closeButton.setOnClickListener { notifyCardDismissed(row) }
    }
}
