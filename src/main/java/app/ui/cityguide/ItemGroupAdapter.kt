/*
 * RecyclerView adapter in which each row shows one group, a list of items. The group's first
 * element picks the logo layout and supplies the store name. A group of one shows pickup text, the
 * items-left tag and the item name; a larger group shows only a "more items" label. For a single
 * SeltaRiaItem row it starts a countdown on the holder's scope that writes into
 * timeToCollectLabel. That job is cancelled on rebind and on recycle, so each holder runs at most
 * one timer. `items` and `onItemAction` are views onto `groups` and `onItemLongClick`.
 */
package app.ui.cityguide

import app.databinding.CityGuideItemBinding
import app.main.nav.DateFormatter
import app.main.nav.cancelImageLoad
import app.main.nav.getItemName
import app.main.nav.loadImageDefault
import app.main.nav.loadImageWithPlaceholder
import colors.ColorResolver
import formatting.startTimer

import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemState

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter showing groups of items, one row per group.
 */
class ItemGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on first access. Every group must be non-empty and start with a BasicItem, because
     * binding reads element 0 and casts it.
     */
    val groups = lazy { arrayListOf<List<Any>>() }
    /**
     * Neither callback is invoked in this class; each holder is built with a reference to this
     * adapter and receives the row's clicks.
     */
    var onItemClick: ((List<Any>) -> Unit)? = null
    var onItemLongClick: ((List<Any>) -> Unit)? = null


    override fun getItemCount(): Int {
        return groups.value.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CityGuideItemViewHolder) {
            // This local shadows the property; it is the group for this row, also stored on the
            // holder as `items`.
            val groups = groups.value[position]
            items = groups
            with(binding) {
                // Cancels any load still pending from the holder's previous row before new images
                // are requested for these views.
                cancelImageLoad(logo)
                // A SeltaRiaItem first element uses the triple-image logo area; any other uses the
                // single logo with a placeholder.
                if (groups[0] is SeltaRiaItem) {
                    logo.visibility = View.INVISIBLE
                    imageTriple.root.visibility = View.VISIBLE
                    val url = (groups.get(0) as BasicItem).logoPicture.currentUrl
                    loadImageDefault(url, imageTriple.ivStoreLogo)

                } else {
                    logo.visibility = View.VISIBLE
                    imageTriple.root.visibility = View.GONE
                    loadImageWithPlaceholder(
                        (groups[0] as BasicItem).logoPicture.currentUrl,
                        logo,
                        R.drawable.ic_picture_placeholder
                    )
                }

                storeName.setText(
                    (groups.get(0) as BasicItem).store.storeNameAndBranch
                )
                // A group of more than one hides the per-item details and shows only the "more
                // items" label.
                if (groups.size > 1) {
                    itemInfo.visibility = View.GONE

                    cvTags.visibility = View.GONE
                    itemName.text = itemView.context.getString(R.string.more_items)
                    itemName.setVisibility(View.VISIBLE)
                } else {

                    var item = groups[0] as BasicItem
                    itemInfo.visibility = View.VISIBLE

                    var pickupText = DateFormatter.formatPickupText(
                        itemView.context,
                        item.pickupInterval,
                        item.itemState,
                        false
                    )
                    // The accent colour applies only when both interval start and end are present;
                    // otherwise the normal text colour is used.
                    if (item.pickupInterval?.intervalStart != null && item.pickupInterval?.intervalEnd != null) {
                        itemInfo.setTextColor(
                            ColorResolver.resolve(
                                itemView.context, R.color.colorTextAccent
                            )
                        )
                    } else {
                        itemInfo.setTextColor(
                            ColorResolver.resolve(
                                itemView.context, R.color.colorText
                            )
                        )
                    }

                    itemInfo.text = pickupText
                    // Tags are shown only for AVAILABLE or FEW_LEFT, and only those of type
                    // X_ITEMS_LEFT.
                    if (item.itemState == ItemState.AVAILABLE || (item.itemState == ItemState.FEW_LEFT)) {
                        // Only the "items left" tag is shown
                        cvTags.setTags(item.itemTags?.filter { it.type == "X_ITEMS_LEFT" }
                            ?: emptyList())
                        // `!= false` also covers null tags: null != false is true, so the chip
                        // group is hidden. With one X_ITEMS_LEFT tag, none returns false and it is
                        // shown.
                        cvTags.visibility = if (item.itemTags?.none { it.type == "X_ITEMS_LEFT" } != false) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    } else {
                        cvTags.visibility = View.GONE
                    }

                    itemName.text = getItemName(itemView.context, groups[0] as BasicItem)
                    itemName.setVisibility(View.VISIBLE)
                }

                itemView.setOnClickListener(holder)
                // Countdown rows are single SeltaRiaItem groups. This overrides the itemInfo
                // visibility set above for them.
                if (groups[0] is SeltaRiaItem && groups.size <= 1) {

                    itemInfo.visibility = View.GONE

                    // Inside this branch the group has at most one element, so this always yields
                    // VISIBLE.
                    timeToCollectInfo.visibility = if (groups.size > 1) View.GONE else View.VISIBLE
                    binding.timeToCollectLabel.setText(R.string.time_to_collect)
                    // Null when there is no interval end. In that case no timer starts and the
                    // label keeps the time_to_collect text.
                    val endTime = (groups[0] as BasicItem).pickupInterval?.intervalEnd?.let {
                        DateFormatter.parseToMillis(
                            it
                        )
                    }
                    val now = System.currentTimeMillis()
                    // The holder may be rebound while an old timer runs; cancelling it stops two
                    // timers writing to the same label.
                    if (job?.isActive == true) {
                        job?.cancel()
                        job = null
                    }
                    (endTime)?.let {
                        job = scope.startTimer(
                            (it - now)
                        ) {
                            binding.timeToCollectLabel.text = it
                        }
                    }
                } else {
                    // Shown only for single-item groups; rows with several items hide both info
                    // lines.
                    itemInfo.visibility = if (groups.size > 1) View.GONE else View.VISIBLE
                    timeToCollectInfo.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The holder receives this adapter so it can reach the adapter's state and callbacks.
        return CityGuideItemViewHolder(
            this,
            CityGuideItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.city_guide_item, parent, false)
            )
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        with(holder as CityGuideItemViewHolder) {
            // Stops the countdown before the view is reused, so ticks cannot update a row now
            // showing another group.
            if (job?.isActive == true) {
                job?.cancel()
                job = null
            }
        }
        super.onViewRecycled(holder)
    }

    /** The groups, as the map's several-stores list fills them (each element one group's items). */
    @Suppress("UNCHECKED_CAST")
    val items: MutableList<Any?> get() = groups.value as MutableList<Any?>

    /** The map list's name for [onItemLongClick]: a tap on a group of several items. */
    var onItemAction: ((List<Any>) -> Unit)?
        get() = onItemLongClick
        set(value) {
            onItemLongClick = value
        }
}
