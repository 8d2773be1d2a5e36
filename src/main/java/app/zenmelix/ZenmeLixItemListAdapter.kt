/*
 * Shows a RecyclerView list that mixes one kind of row holding a group of flash-sale items with
 * single magic bag rows. Rows sit in itemList, which getItems exposes so that callers can fill it.
 * getItemViewType maps each row's class to a view type constant, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it in. The adapter is also a (SeltaRiaItem) ->
 * Unit, so it can serve as the tap handler that opens an item screen with storeId as its origin.
 * markedPosition picks one row whose label is overwritten during binding.
 */
package app.zenmelix

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmailAccessBinding
import app.databinding.SeltaRiaBucketBinding
import app.seltaria.SeltaRiaBucketAdapter
import app.main.nav.DateFormatter
import app.main.nav.cancelImageLoad
import app.main.nav.getItemName
import app.main.nav.getItemStateText
import app.main.nav.isAvailable
import app.main.nav.loadImageDefault
import colors.ColorResolver
import app.format.PriceFormatter
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import app.di.Navigator
import util.destinationClass

/**
 * Because it implements the function type, the adapter can be passed anywhere a SeltaRiaItem
 * callback is expected.
 */
class ZenmeLixItemListAdapter(
    activity: FragmentActivity,
    val storeId: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), (SeltaRiaItem) -> Unit {

    companion object {
        /**
         * getItemViewType and onCreateViewHolder must use the same constants, and the two values
         * must stay distinct.
         */
        const val FLASH_SALE_VIEW_TYPE = 0
        const val MAGIC_BAG_VIEW_TYPE = 1
    }

    val activity: Activity = activity

    /**
     * The list is returned as is, with no copy, and getItems sends no change notifications, so
     * whoever edits it must notify the adapter.
     */
    private val itemList: ArrayList<ListItem> by lazy {
        ArrayList()
    }

    // Position whose label shows the "updated" text; -1 means none
    var markedPosition = -1

    fun getItems(): ArrayList<ListItem> = itemList

    override fun getItemCount(): Int = getItems().size

    /** A flash-sale card tapped in the store sheet opens its item, as a magic bag row does. */
    override fun invoke(item: SeltaRiaItem) {
        Navigator.openItemView(destinationClass(item), activity, item.information.itemId.value, null, "MAP", openedFrom = storeId)
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so ListItem's subtypes must be exactly these two classes
        // for it to compile.
        return when (getItems()[position]) {
            is SeltaRiaGroup -> FLASH_SALE_VIEW_TYPE
            is MagicBagItem -> MAGIC_BAG_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SeltaRiaViewHolder) {
            // The cast holds because this holder was created for the view type of this same
            // position.
            val data = getItems()[position] as SeltaRiaGroup
            val flashSaleItems = data.list
            with(holder.binding) {
                btnBrowseBucket.visibility = View.GONE
                browseButton.setOnClickListener(holder)

                // A new nested adapter is built on every bind, and filterIsInstance drops any
                // group entry that is not a SeltaRiaItem.
                recyclerView.adapter = SeltaRiaBucketAdapter(flashSaleItems.filterIsInstance<SeltaRiaItem>(), holder.adapter)
            }
        } else if (holder is MagicBagViewHolder) {
            val item = getItems()[position] as MagicBagItem
            holder.item = item.item

            with(holder.binding) {
                val item = item.item

                // Stops any load still running from the row this recycled view showed before, so
                // an old image can't arrive later.
                logo.cancelImageLoad()

                // A null or empty URL clears the image rather than leaving the previous row's
                // picture.
                if (item.information.coverPicture.currentUrl.isNullOrEmpty())
                    logo.setImageResource(android.R.color.transparent)
                else
                    loadImageDefault(item.information.coverPicture.currentUrl, logo)

                // The label is reset on every bind because views are recycled, and only the
                // position 0 and markedPosition branches show it again.
                labelView.visibility = View.GONE
                holder.itemView.context.apply {
                    infoLayout.visibility = View.VISIBLE
                    titleView.text = getItemName(this, item)
                    titleView.visibility = View.VISIBLE

                    val timeTextSequence =
                        DateFormatter.formatPickupInterval(this, item.pickupInterval, item.itemState, false)

                    // A SOLD_OUT or SALES_ENDED item shows its state text in place of the pickup
                    // interval.
                    timeView.text = if (item.itemState == ItemState.SOLD_OUT || (item.itemState == ItemState.SALES_ENDED)) {
                        getItemStateText(activity, item)
                    } else {
                        timeTextSequence
                    }

                    priceView.text = PriceFormatter.formatPrice(item.information.displayPrice, 1)

                    if (item.isAvailable) {
                        titleView.setTextColor(ColorResolver.getColor(this, 2131100526))
                        priceView.setTextColor(ColorResolver.getColor(this, 2131100542))
                        // Only the first row gets this label, and only when its item is available.
                        if (position == 0) {
                            labelView.visibility = View.VISIBLE
                            labelView.text = labelView.context.getString(2132019175)
                        }
                    } else {
                        titleView.setTextColor(ColorResolver.getColor(this, 2131100525))
                        priceView.setTextColor(ColorResolver.getColor(this, 2131100525))

                    }

                    // The last row hides its info layout, whatever the item's state.
                    if (position == this@ZenmeLixItemListAdapter.getItems().size - 1) {
                        infoLayout.visibility = View.GONE
                    }
                }

                // This runs after the position 0 branch, so a marked first row shows this text
                // instead.
                if (position == markedPosition) {
                    labelView.visibility = View.VISIBLE
                    labelView.text = labelView.context.getString(2132019177)
                }

                holder.itemView.setOnClickListener(holder)

                // This check uses only AVAILABLE and FEW_LEFT, separately from the isAvailable
                // property used for colours.
                val isItemAvailable =
                    item.itemState == ItemState.AVAILABLE || item.itemState == ItemState.FEW_LEFT
                // Counts above 5 are capped: 7 left shows "5+" and 3 left shows "3".
                val itemsLeft = activity.resources.getString(
                    2132019162,
                    if (item.itemsAvailable > 5) "5+" else item.itemsAvailable.toString()
                )

                val availableItemsTag = ItemTagInfo(
                    type = "X_ITEMS_LEFT", title = itemsLeft
                )

                // The generated tag is used only when itemTags is null, and an empty list is
                // passed through as it is.
                cvTags.setTags(item.itemTags ?: listOf(availableItemsTag))
                // Hidden only when there are no tags and the item is not available: null tags with
                // SOLD_OUT is GONE, while null tags with AVAILABLE shows the generated tag.
                cvTags.visibility =
                        if (item.itemTags.isNullOrEmpty() && !isItemAvailable) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Any view type other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FLASH_SALE_VIEW_TYPE -> {
                SeltaRiaViewHolder(
                    this,
                    LayoutInflater.from(parent.context),
                    SeltaRiaBucketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            MAGIC_BAG_VIEW_TYPE -> MagicBagViewHolder(
                this, EmailAccessBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> throw ClassNotFoundException("Type not supported")
        }
    }

}
