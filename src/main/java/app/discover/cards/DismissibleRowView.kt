package app.discover.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow

/**
 * A discover row with a title and a close button; closing it runs the removal that the bucket
 * adapter set, which drops this row from the list.
 */
class DismissibleRowView(context: Context) : BucketRowView(context) {
    var row: BucketRow? = null
        private set
    private var selfRemovalRunnable: Runnable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.dismissible_row, this, true)
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        findViewById<android.view.View>(R.id.close_button).setOnClickListener { selfRemovalRunnable?.run() }
    }

    fun setSelfRemovalRunnable(removeSelfFromParent: Runnable) {
        selfRemovalRunnable = removeSelfFromParent
    }

    override fun setDiscoverRow(row: BucketRow) {
        this.row = row
        findViewById<TextView>(R.id.title).text = row.title
    }
}
