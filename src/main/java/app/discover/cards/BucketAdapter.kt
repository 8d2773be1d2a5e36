/*
 * Drives the discover screen's outer list of bucket rows held in buckets. getItemViewType returns
 * each row's layoutFile, onCreateViewHolder maps that value to a concrete BucketRowView and wires
 * its binding, layout params and callbacks, and onBindViewHolder hands the row at that position to
 * the view's setDiscoverRow. The callback properties are read only when a view is created, so they
 * must be set before the first rows are laid out. Callers change buckets directly, so every change
 * needs a matching notify call on the adapter.
 */
package app.discover.cards

import app.discover3.DiscoverItemsAdapter
import app.discover3.StoreInfoAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h1
import androidx.recyclerview.widget.j
import androidx.recyclerview.widget.k
import callbacks.ViewRemovalRunnable
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.CityGuide
import app.databinding.BucketCarouselBinding
import databinding.CityGuideRowBinding
import databinding.ComposableInProgressBinding
import databinding.DeliveryBucketBinding
import databinding.DpCardBinding
import app.databinding.MapBinding
import app.databinding.SummaryBinding
import databinding.TitleBucketBinding
import listeners.CarouselListener
import app.discover.cards.BucketViewHolder2 as BucketViewHolder
import app.discover.cards.Function1Adapter as AdapterCallback

class BucketAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Matches by exact runtime class, not equality, so any two rows of the same class count as one
     * type. It returns the first such index, or -1 when none matches; with buckets of classes A,
     * B, B and a new B row, the result is 1.
     */
    fun indexOfType(row: BucketRow): Int =
        buckets.indexOfFirst { it.javaClass == row.javaClass }

    /**
     * These consumers are captured through let inside onCreateViewHolder. A null value at that
     * moment gives the view null, and reassigning one later does not reach views that already
     * exist.
     */
    var bucketConsumer: ((Any?, Any?) -> Unit)? = null
    var itemConsumer: ((Any?, Any?) -> Unit)? = null
    var favoriteAdapterConsumer: ((Any?) -> Unit)? = null
    var favoriteClickConsumer: ((Any?) -> Unit)? = null
    var dismissConsumer: ((Any?) -> Unit)? = null
    var emptyAction: (() -> Unit)? = null
    var seltaRiaConsumer: ((Any?, Any?) -> Unit)? = null
    var rowConsumer: (CityGuide) -> Unit = {}

    /**
     * Backing list for every position; getItemCount and getItemViewType both index straight into
     * it.
     */
    val buckets: ArrayList<BucketRow> = ArrayList()
    /**
     * One pool instance, passed to every picker row and every default carousel row through
     * setViewPool.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    override fun getItemCount() = buckets.size

    /**
     * The layout id doubles as the view type, so rows that share a layoutFile share holders. A
     * value with no case in onCreateViewHolder gets the default carousel view.
     */
    override fun getItemViewType(position: Int): Int = buckets[position].layoutFile

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder wraps every view it builds in this holder
        // type.
        val viewHolder: BucketViewHolder = holder as BucketViewHolder
        val bucket = buckets[position]
        // Only CarouselBucketView instances receive their adapter position, and they get it before
        // setDiscoverRow runs.
        if (viewHolder.bucketView is CarouselBucketView) {
            (viewHolder.bucketView as CarouselBucketView).setVerticalPosition(position)
        }
        viewHolder.bucketView.setDiscoverRow(bucket)
        // Recommendation rows are never recycled
        if (bucket is DiscoverBucket && bucket.displayType == "RECOMMENDATIONS") {
            viewHolder.setIsRecyclable(false)
        }
    }

    /**
     * Most branches inflate a binding with attachToRoot true into the view itself and give it
     * full-width, wrap-height RecyclerView params. Adapter callbacks are attached here once per
     * view, not on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are the layout resource ids of the rows
        val bucketView: BucketRowView =
            when (viewType) {
                2131558574 -> SpacerDiscoverView(parent.context)
                2131558578 -> ComposableUnlocked(parent.context).apply {
                    setSelfRemovalRunnable(ViewRemovalRunnable(29, this, this@BucketAdapter))
                }

                2131558580 -> CityGuideRowView(parent.context, 1).apply {
                    onCardClicked = {}
                    binding = CityGuideRowBinding.inflate(LayoutInflater.from(context), this, true)
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    // The adapter callback with tag 1 replaces the empty lambda set above, before
                    // the view is returned.
                    onCardClicked = AdapterCallback(this@BucketAdapter, 1)
                }

                2131558581 -> ComposableInProgress(parent.context).apply {
                    binding = ComposableInProgressBinding.inflate(LayoutInflater.from(context), this, true)
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                2131558582 -> DiscoverHeaderView(parent.context)
                2131558583 -> DpCardView(parent.context, 2).apply {
                    binding = DpCardBinding.inflate(LayoutInflater.from(context), this, true)
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    // Dismissing the card reaches the adapter through this callback with tag 0;
                    // action 0 of BucketClickListener invokes it with the row.
                    notifyCardDismissed = AdapterCallback(this@BucketAdapter, 0)
                }

                2131558588 -> CarouselBucketView2(parent.context).apply {
                    // Each adapter lambda is wrapped in an adapter object, and a null property
                    // yields null.
                    setSeltaRiaConsumer(this@BucketAdapter.seltaRiaConsumer?.let { BiConsumerAdapter(it, 1) })
                    setFavoriteClickConsumer(this@BucketAdapter.favoriteClickConsumer?.let { ConsumerAdapter(0, it) })
                }

                2131558590 -> TitleBucketView(parent.context).apply {
                    // The binding is not kept here or in SummaryRowView, but the inflated
                    // hierarchy is still attached to the view.
                    TitleBucketBinding.inflate(LayoutInflater.from(context), this, true)
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                2131558593 -> EmptyDiscoverView(parent.context)
                2131558594 -> DeliveryBucketView(parent.context).apply {
                    binding = DeliveryBucketBinding.inflate(LayoutInflater.from(context), this, true)
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                2131558595 -> DismissibleRowView(parent.context).apply {
                    setSelfRemovalRunnable(RowRemovalRunnable(0, this, this@BucketAdapter))
                }

                2131558599 -> MapRowView(parent.context, 4).apply {
                    binding = MapBinding.inflate(LayoutInflater.from(context), this, true)
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                2131558601 -> PickerBucketHolder(parent.context).apply {
                    binding = BucketCarouselBinding.inflate(LayoutInflater.from(context), this, true)
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    val manager = LinearLayoutManager(context)
                    manager.h1(0)
                    binding.recyclerView.layoutManager = manager
                    val storeInfoAdapter = StoreInfoAdapter()
                    // The picker row keeps its own StoreInfoAdapter, and its list gets the layout
                    // manager before the adapter is set.
                    storeAdapter = storeInfoAdapter
                    storeInfoAdapter.itemClickListener =
                        com.adyen.threeds2.internal.l_2(5, this, storeInfoAdapter)
                    binding.recyclerView.adapter = storeInfoAdapter
                    setViewPool(this@BucketAdapter.viewPool)
                    // Picker rows report item clicks through itemConsumer, while default carousels
                    // use bucketConsumer instead.
                    setItemConsumer(this@BucketAdapter.itemConsumer?.let { BiConsumerAdapter(it, 0) })
                }

                2131558848 -> SummaryRowView(parent.context).apply {
                    SummaryBinding.inflate(LayoutInflater.from(context), this, true)
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                else -> CarouselBucketView(parent.context, 0).apply {
                    // This is the fallback for every view type not listed above.
                    binding = BucketCarouselBinding.inflate(LayoutInflater.from(context), this, true)
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    val discoverItemsAdapter = DiscoverItemsAdapter()
                    // The nested adapter starts with an empty, non-null items list.
                    discoverItemsAdapter.items = ArrayList()
                    itemsAdapter = discoverItemsAdapter
                    // Item clicks and favorite clicks from the nested adapter go back to this view
                    // through CarouselCallback, with tags 0 and 1.
                    discoverItemsAdapter.itemClickListener = CarouselCallback(this, 0)
                    discoverItemsAdapter.favoriteClickListener = CarouselCallback(this, 1)
                    carouselLayoutManager = LinearLayoutManager(context)
                    carouselLayoutManager.h1(0)
                    binding.recyclerView.layoutManager = carouselLayoutManager
                    binding.recyclerView.adapter = discoverItemsAdapter
                    binding.recyclerView.k(androidx.recyclerview.widget.B_2(this, 6))
                    binding.recyclerView.j(CarouselListener(this, 2))
                    // Bucket impressions are reported to this adapter as callback tag 2.
                    setBucketImpressionListener(AdapterCallback(this@BucketAdapter, 2))
                    setViewPool(this@BucketAdapter.viewPool)
                    setItemConsumer(this@BucketAdapter.bucketConsumer?.let { BiConsumerAdapter(it, 2) })
                    setFavoriteClickConsumer(this@BucketAdapter.favoriteClickConsumer?.let { ConsumerAdapter(0, it) })
                    // The favorite click consumer and the favorite adapter consumer are both
                    // wrapped with tag 0.
                    setFavoriteAdapterConsumer(this@BucketAdapter.favoriteAdapterConsumer?.let { ConsumerAdapter(0, it) })
                }
            }

        // Every view gets the same holder class, whichever branch built it.
        return BucketViewHolder(bucketView)
    }
}
