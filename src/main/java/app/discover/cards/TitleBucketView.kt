package app.discover.cards

import android.content.Context
import android.widget.TextView
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow

/** A discover row that shows only a title (layout title_bucket, inflated by the bucket adapter). */
class TitleBucketView(context: Context) : BucketRowView(context) {
    override fun setDiscoverRow(row: BucketRow) {
        findViewById<TextView>(R.id.title)?.text = row.title
    }
}
