/*
 * Binds compact bucket rows into a summary layout with a title, a subtext and an optional spacer
 * line.
 */
package app.discover.cards

import android.content.Context
import android.view.View
import app.databinding.SummaryBinding
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.CompactBucketItem
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class SpacerDiscoverView(context: Context?) : BucketRowView(context) {
    lateinit var bucket: DiscoverBucket
    /**
     * Never inflated here, so it must be assigned before setDiscoverRow.
     */
    lateinit var binding: SummaryBinding

    override fun setDiscoverRow(discoverRow: BucketRow) {
        if (discoverRow !is CompactBucketItem) return
        bucket = discoverRow.bucket
        binding.apply {
            footerView.text = bucket.title
            titleView.text = bucket.subtext
            // INVISIBLE, not GONE, keeps the subtitle's space even when the spacer text is
            // missing.
            if (bucket.spacer.isNullOrEmpty().not()) { subtitleView.text = bucket.spacer; subtitleView.visibility = View.VISIBLE }
            else subtitleView.visibility = View.INVISIBLE
        }
    }
}
