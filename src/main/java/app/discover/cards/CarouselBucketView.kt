package app.discover.cards

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.MainApplication
import app.discover2.ViewActionHandler
import app.tracking.EventTrackingManager
import com.app.tgtg.R
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BucketCarouselBinding
import app.discover3.DiscoverItemsAdapter
import app.seltaria.SeltaRiaListener
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * The default discover row: a bucket's items in a horizontal list. The bucket adapter fills in the
 * binding, the list's adapter and layout manager and the consumers when it creates the row; taps
 * on an item or its heart go to those consumers (CarouselCallback), and items scrolled into view
 * go to the impression listener with the row's vertical position. Its header shows the bucket's
 * title and a "see all" that opens the whole bucket (ViewActionHandler case 2).
 */
class CarouselBucketView(context: Context, defStyleAttr: Int) : BucketRowView(context, null, defStyleAttr) {
    lateinit var binding: BucketCarouselBinding
    internal lateinit var itemsAdapter: DiscoverItemsAdapter
    lateinit var carouselLayoutManager: LinearLayoutManager
    lateinit var bucket: DiscoverBucket

    /** The row's position in the discover list, set on each bind. */
    var verticalPosition = 0
        private set

    var itemConsumer: SeltaRiaListener? = null
        private set
    var favoriteClickConsumer: ((Any?) -> Unit)? = null
        private set
    var favoriteAdapterConsumer: ((Any?) -> Unit)? = null
        private set
    var bucketImpressionListener: ((Any) -> Unit)? = null
        private set

    init {
        eventTrackingManager = (context.applicationContext as MainApplication).appModule
            .eventTrackingManagerProvider.get() as EventTrackingManager
    }

    /** Item ids already reported as seen in this row since its bucket was set. */
    val reportedItemIds = HashSet<String>()

    fun setVerticalPosition(position: Int) {
        verticalPosition = position
    }

    fun setBucketImpressionListener(listener: (Any) -> Unit) {
        bucketImpressionListener = listener
    }

    fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        binding.recyclerView.setRecycledViewPool(pool)
    }

    fun setItemConsumer(consumer: SeltaRiaListener?) {
        itemConsumer = consumer
    }

    fun setFavoriteClickConsumer(consumer: ((Any?) -> Unit)?) {
        favoriteClickConsumer = consumer
    }

    fun setFavoriteAdapterConsumer(consumer: ((Any?) -> Unit)?) {
        favoriteAdapterConsumer = consumer
    }

    override fun setDiscoverRow(row: BucketRow) {
        // Rows of other types are ignored, and the row keeps what it showed before.
        if (row !is DiscoverBucket) return
        if (!::bucket.isInitialized || bucket != row) reportedItemIds.clear()
        bucket = row
        itemsAdapter.updateItems(row.displayType.orEmpty(), row.items ?: emptyList(), row.fillerType.orEmpty())
        binding.recyclerView.scrollToPosition(0)
        findViewById<View>(R.id.bucket_header).visibility = View.VISIBLE
        findViewById<TextView>(R.id.bucket_title).text = row.bucketTitle
        findViewById<View>(R.id.see_all_button).setOnClickListener { ViewActionHandler(2, this, row).invoke(it) }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
