/*
 * Renders a header row from a BlankTitleBucketItem. The init block inflates the layout and sets
 * full-width params, then each setDiscoverRow call copies the bucket's title and button text and
 * sets the container margins from the item's enabled flag.
 */
package app.discover.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.tabdiscover.model.buckets.BlankTitleBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import databinding.DiscoverHeaderBinding
import app.main.nav.dpToPx
import viewext.runOnPreDraw

class DiscoverHeaderView(context: Context) : BucketRowView(context) {
    lateinit var binding: DiscoverHeaderBinding
    lateinit var bucket: DiscoverBucket
    var isCompact: Boolean = false

    override fun setDiscoverRow(discoverRow: BucketRow) {
        // Any other row type leaves the view unchanged, so it keeps whatever it last showed.
        if (discoverRow !is BlankTitleBucketItem) return

        bucket = discoverRow.bucket
        isCompact = discoverRow.enabled

        binding.titleView.text = bucket.title
        binding.buttonView.text = bucket.button

        val params = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        // Only the non-compact case sets 8dp side margins; the compact case leaves the existing
        // params as they are.
        if (!isCompact) {
            params.setMargins(8.dpToPx(), 0, 8.dpToPx(), 0)
        }
        // Assigning the params back is what applies the changed margins to the layout.
        binding.container.layoutParams = params

        runOnPreDraw(RowViewAction(this, 3))
    }

    init {
        // The init block runs during construction, so binding is ready before setDiscoverRow is
        // first called.
        binding = DiscoverHeaderBinding.inflate(LayoutInflater.from(this.context), this, true)
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        const val ROW_TYPE = 0
    }
}
