/*
 * Shows a bucket's SeltaRiaItem entries behind a header row whose type depends on displayType.
 * updateBucket must run before the header is bound, because the header reads bucket; it diffs the
 * filtered items and shifts every notification one place down, past the header. Card binding works
 * out from the pickup interval end and the stock whether the item is still open. It then applies
 * width and text styles for the displayType, plus images, distance, price and a favorite toggle
 * that reports to tracker. Recycling a card cancels its running collectJob.
 */
package app.discover3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListUpdateCallback
import app.callback.Callback
import app.databinding.CardLayoutBinding
import app.databinding.ItemBucketHeaderBinding
import app.databinding.ItemBucketTitleBinding
import app.databinding.invisibleButton
import app.databinding.ivStoreLogo
import app.seltaria.SeltaRiaListener
import app.format.PriceFormatter
import app.main.nav.DateFormatter
import app.main.nav.dpToPx
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImageDefault
import app.main.nav.loadRestImage
import app.ui.util2.setTextAppearanceCompat
import views.setOnSafeClickListener as setClickHandler
import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * Shows one header row at position 0, followed by one card per SeltaRiaItem. displayType picks
 * both the header layout and the card styling.
 */
internal class SeltaRiaAdapter(val displayType: NavigationDrawer) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var clickListener: Callback
    lateinit var bucket: DiscoverBucket

    lateinit var fillerType: String

    private val items = ArrayList<SeltaRiaItem>()
    /**
     * Receives favorite taps from the cards. While it is null, those taps are dropped.
     */
    var tracker: SeltaRiaListener? = null
    /**
     * Invoked by the DEFAULT header's invisible button and by onSeeAllButtonClicked.
     */
    var emptyStateCallback: (() -> Unit)? = null

    /**
     * Keeps only the SeltaRiaItem entries of the bucket. A null item list gives an empty adapter
     * that still shows its header.
     */
    fun updateBucket(bucket: DiscoverBucket) {
        this.bucket = bucket
        this.fillerType = bucket.fillerType.orEmpty()

        val newItems: ArrayList<SeltaRiaItem> =
            bucket.items?.filterIsInstance<SeltaRiaItem>()?.let { ArrayList(it) } ?: ArrayList()

        // The diff is calculated while items still holds the old contents, and the list is
        // replaced only afterwards.
        val diffCallback = SeltaRiaDiffCallback(items, newItems)
        val diff = DiffUtil.calculateDiff(diffCallback)

        items.apply {
            clear()
            addAll(newItems)
        }

        // The diff counts items only; each position is moved past the header row.
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            // For example, an item inserted at list index 2 is announced at adapter position 3.
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
        })
    }

    /**
     * One extra row for the header, so an empty bucket still reports a count of 1.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {

        // ICONIC gets the title header, which shows the bucket description. DEFAULT gets the
        // header row, whose invisible button calls emptyStateCallback.
        if (position == 0) {
            return when (displayType) {
                NavigationDrawer.ICONIC -> R.layout.item_bucket_title
                NavigationDrawer.DEFAULT -> R.layout.item_bucket_header
            }
        }

        // everything else is a flash sales item
        return R.layout.card_layout
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FlashSaleViewHolder) {
            // Adapter positions run one ahead of the list because of the header, hence position -
            // 1.
            var item = items[position - 1]

            // The pickup interval's end parsed to millis, or null when the interval or its end is
            // missing.
            val startInMillis = item.pickupInterval?.intervalEnd?.let {
                DateFormatter.parseToMillis(it)
            }

            val now = System.currentTimeMillis()
            // True when no end is known, less than one second remains, or nothing is in stock. An
            // end 500 ms from now gives true; an end 5 000 ms from now with 2 items available
            // gives false.
            val isN = startInMillis == null ||
                    startInMillis - now < 1_000 ||
                    item.itemsAvailable < 1

            // Remaining time in millis, which is negative once the end has passed and null when
            // there is no end.
            val ms = startInMillis?.let { it - now }
            FlashSaleViewHolder.bindFlashSale(holder, holder.owner, item, isN, ms)
            val binding = holder.binding

            // DEFAULT shows fixed 182dp cards with the spacer visible. ICONIC cards fill the
            // parent's width, hide the spacer and use their own text styles.
            when (displayType) {

                NavigationDrawer.DEFAULT -> {
                    binding.space.visibility = View.VISIBLE
                    (binding.cardContainer as CardView).apply {

                        layoutParams.width = 182.dpToPx()
                    }

                    binding.priceView.setTextAppearanceCompat(R.style
                        .TextAppearance_TGTG_Suit_Body1_Medium)
                    binding.subtitleView.setTextAppearanceCompat(R.style
                        .TextAppearance_TGTG_Suit_Caption1_Regular)
                    (binding.badgeView as TextView).setTextAppearanceCompat(R.style.TextAppearance_TGTG_Suit_Caption1_Regular)
                    binding.titleView.setTextAppearanceCompat(R.style.TextAppearance_TGTG_Suit_FootNote1_Regular)
                    (binding.counterView as TextView).setTextAppearanceCompat(R.style.TextAppearance_TGTG_Suit_Label1_Regular)

                }

                NavigationDrawer.ICONIC -> {
                    binding.space.visibility = View.GONE
                    (binding.cardContainer as CardView).apply {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    binding.priceView.setTextAppearanceCompat(R.style
                        .TextAppearance_SPH_Primary_Bold_Gilroy16)
                    binding.subtitleView.setTextAppearanceCompat(R.style
                        .TextAppearance_SPH_Primary_Bold_Gilroy16)
                    (binding.badgeView as TextView).setTextAppearanceCompat(R.style.TextAppearance_SPH_Primary_Bold_Gilroy16)
                    binding.titleView.setTextAppearanceCompat(R.style.TextAppearance_SPH_Primary_Medium_Gilroy15)
                    (binding.counterView as TextView).setTextAppearanceCompat(R.style.TextAppearance_SPH_Secondary_Bold_Gilroy28)

                }
            }
            /** Check if the Discover item thumbnail URL is present. */
            if (isNullOrEmpty(item.information.coverPicture.currentUrl)) {
                // Setting a transparent image keeps a recycled holder from still showing the
                // previous item's picture. The logo branch below does the same.
                binding.storeCoverImage.setImageResource(android.R.color.transparent)
            } else {
                with(item.information.coverPicture.currentUrl) {
                    loadRestImage(this, binding.storeCoverImage)
                }
            }

            /** Check if the store profile logo is not empty. */
            if (isNullOrEmpty(item.store.logoPicture.currentUrl)) {
                binding.storeImages.ivStoreLogo.setImageResource(android.R.color.transparent)
            } else {
                with(item.store.logoPicture.currentUrl) {
                    loadImageDefault(this, binding.storeImages.ivStoreLogo)
                }
            }

            binding.storeNameView.text = item.store.storeNameAndBranch
            binding.titleView.text = item.information.name

            (binding.iconView as TextView).text = PriceFormatter.formatDistance(item.distance)

            (binding.counterView as TextView).text = PriceFormatter.formatPrice(item.information.displayPrice, 1)


            binding.favIcon.apply {
                setFavorite(item.favorite, false, false)
                // tracker is read at tap time, so assigning it after binding still takes effect.
                setClickHandler { tracker?.onFavoriteClick(item) }

                // The item keeps this listener, so a favorite change reported through the item
                // redraws this card's icon. Binding the same item again replaces the listener with
                // the new holder's.
                item.onFavoriteChangedListener = { isFavorite: Boolean ->
                    binding.favIcon.setFavorite(isFavorite, false, false)
                }
            }
        }

        if (holder is LinearViewHolder) {
            val title = bucket.description
            (holder.binding.payload as TextView).text = title

        }

        if (holder is RowViewHolder) {
            // The listener is installed on every bind, and emptyStateCallback is looked up only
            // when the button is tapped.
            holder.binding.invisibleButton.setClickHandler {
                emptyStateCallback?.invoke()
            }

        }
    }

    /**
     * Each layout id returned by getItemViewType maps to one holder type, and any other view type
     * throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder
        = when (viewType) {

        R.layout.card_layout -> {
            FlashSaleViewHolder(
                    this,
                    CardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

        }

        R.layout.item_bucket_header -> {
            RowViewHolder(
                    this,
                    ItemBucketHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        R.layout.item_bucket_title -> {
            LinearViewHolder(
                    ItemBucketTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        else -> throw Exception("There is no match for viewType -> $viewType")
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only an active job is cancelled. Nulling the reference stops the reused holder from
        // keeping the previous binding's job.
        if (holder is FlashSaleViewHolder
            && holder.collectJob?.isActive == true) {
            holder.collectJob?.cancel()
            holder.collectJob = null
        }
        super.onViewRecycled(holder)
    }

    /** The header's "see all" button: handed on to the same callback as the header's tap. */
    fun onSeeAllButtonClicked() {
        emptyStateCallback?.invoke()
    }
}
