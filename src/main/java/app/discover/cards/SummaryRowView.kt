package app.discover.cards

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SummaryBinding
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * A discover row of three texts: the bucket's title, its subtext and its description (layout
 * summary_row, inflated into this row by the bucket adapter). An empty text is hidden.
 */
class SummaryRowView(context: Context) : BucketRowView(context) {
    override fun setDiscoverRow(row: BucketRow) {
        if (row !is DiscoverBucket) return
        val binding = getChildAt(0)?.let { DataBindingUtil.getBinding<SummaryBinding>(it) } ?: return
        show(binding.titleView, row.title)
        show(binding.subtitleView, row.subtext)
        show(binding.footerView, row.description)
    }

    private fun show(view: android.widget.TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
