package app.discover.cards

import android.content.Context
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.UrlBucketItem
import databinding.ComposableInProgressBinding

/**
 * The discover card that invites the user to refer a store: a tap opens the row's [url] in the web
 * view (CardClickAction type 6).
 */
class ComposableInProgress(context: Context) : BucketRowView(context) {
    lateinit var binding: ComposableInProgressBinding
    var url: String? = null

    override fun setDiscoverRow(discoverRow: BucketRow) {
        // Rows of other types are ignored, and the card keeps what it showed before.
        if (discoverRow !is UrlBucketItem) return
        url = discoverRow.url
        binding.title.text = discoverRow.bucket.title
        binding.button.text = discoverRow.bucket.button
        binding.button.setOnClickListener(CardClickAction(this, 6)::invoke)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
