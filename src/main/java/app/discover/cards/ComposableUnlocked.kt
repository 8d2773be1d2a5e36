package app.discover.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * A discover card that shows a bucket's title; a tap opens the whole bucket (CardClickAction
 * type 7).
 */
class ComposableUnlocked(context: Context) : BucketRowView(context) {
    lateinit var bucket: DiscoverBucket
    private val title: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.composable_unlocked, this, true)
        title = findViewById(R.id.title)
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDiscoverRow(discoverRow: BucketRow) {
        if (discoverRow !is DiscoverBucket) return
        bucket = discoverRow
        title.text = discoverRow.bucketTitle
        setOnClickListener(CardClickAction(this, 7)::invoke)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
