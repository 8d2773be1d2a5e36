package app.discover.cards

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import v1.Callback

/** Holds one discover row; its item taps go to [itemClickCallback]. */
class BucketViewHolder(val bucketView: BucketRowView) : RecyclerView.ViewHolder(bucketView) {
    /** Receives the tapped item of this row; with none set, taps are dropped. */
    var itemClickCallback: Callback? = null

    /** Opens the browse screen with all of [bucket]'s items. */
    fun onSeeAll(bucket: DiscoverBucket) {
        val context = bucketView.context
        val intent = Intent(context, BrowseBucketActivity::class.java)
        intent.putExtra("FILLER_TYPE", bucket.fillerType)
        intent.putExtra("DISPLAY_TYPE", bucket.displayType)
        intent.putExtra("TITLE", bucket.bucketTitle)
        context.startActivity(intent)
    }
}
