package app.discover.cards

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BucketCarouselBinding
import app.discover3.StoreInfoAdapter
import app.seltaria.SeltaRiaListener
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.StoreBucketItem

/**
 * The discover row of a bucket's stores in a horizontal list (StoreInfoAdapter). The bucket
 * adapter fills in the binding, the store adapter and the item consumer; a tapped store reaches
 * the row (onEvent) and goes on to that consumer with the store adapter.
 */
class PickerBucketHolder(context: Context) : BucketRowView(context), SeltaRiaListener {
    lateinit var binding: BucketCarouselBinding
    internal lateinit var storeAdapter: StoreInfoAdapter

    var itemConsumer: SeltaRiaListener? = null
        private set

    fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        binding.recyclerView.setRecycledViewPool(pool)
    }

    fun setItemConsumer(consumer: SeltaRiaListener?) {
        itemConsumer = consumer
    }

    override fun onEvent(first: Any, second: Any) {
        itemConsumer?.onEvent(first, second)
    }

    override fun setDiscoverRow(row: BucketRow) {
        // Rows of other types are ignored, and the row keeps what it showed before.
        if (row !is StoreBucketItem) return
        val bucket = row.storeBucket
        storeAdapter.displayType = bucket.displayType
        storeAdapter.fillerType = bucket.fillerType
        storeAdapter.storeInfos.clear()
        bucket.stores?.let { storeAdapter.storeInfos.addAll(it) }
        storeAdapter.notifyDataSetChanged()
    }
}
