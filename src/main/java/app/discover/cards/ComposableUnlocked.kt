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
 * type 7). A bucket without items runs the removal the bucket adapter set.
 */
class ComposableUnlocked(context: Context) : BucketRowView(context) {
    lateinit var bucket: DiscoverBucket
    private val title: TextView
    private var selfRemovalRunnable: Runnable? = null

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
        // A bucket with nothing to open asks to leave the list, as an empty carousel does.
        if (discoverRow.items.isNullOrEmpty()) post { selfRemovalRunnable?.run() }
    }

    fun setSelfRemovalRunnable(removeSelfFromParent: Runnable) {
        selfRemovalRunnable = removeSelfFromParent
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
