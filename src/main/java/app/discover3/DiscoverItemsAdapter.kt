/*
 * Adapter for a list of discover items. updateItems replaces the list, computes a DiffUtil diff
 * against the previous contents and dispatches it as per-item adapter notifications. Placeholder
 * entries render as loading views and all other items as store list cards. Binding pushes the item
 * into its view; for StoreItemView cards it also shows the footer and action text and chooses
 * which trailing cards get the alternate width.
 */
package app.discover3

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AdapterListUpdateCallback as AdapterUpdateCallback
import app.callback.Callback
import app.discover.model.DiscoverItem
import app.discover.model.PlaceholderItem
import app.discover3.StoreItemView
import app.main.nav.dpToPx
import com.app.tgtg.R

internal class DiscoverItemsAdapter : RecyclerView.Adapter<DiscoverItemViewHolder>() {

    var itemClickListener: Callback? = null
    var favoriteClickListener: Callback? = null
    lateinit var displayType: String

    lateinit var fillerType: String

    lateinit var items: ArrayList<DiscoverItem>

    fun updateItems(displayType: String, newList: List<DiscoverItem>?, fillerType: String) {
        this.displayType = displayType
        this.fillerType = fillerType

        // A null list still stores displayType and fillerType but leaves the items and the screen
        // untouched.
        if (newList == null) {
            return
        }
        val items: ArrayList<DiscoverItem> = ArrayList(newList)

        // An empty result is replaced by two loading placeholder rows instead of an empty list.
        if (items.isEmpty()) {
            items.add(PlaceholderItem(true))
            items.add(PlaceholderItem(false))
        }

        val diffCallback = ItemListDiffCallback(this.items, items)
        val diff = DiffUtil.calculateDiff(diffCallback)

        // The diff callback was given this.items itself, so the diff has to be calculated before
        // the list is cleared. Clearing first would compare against an empty old list.
        this.items.apply {
            clear()
            addAll(items)
        }

        diff.dispatchUpdatesTo(AdapterUpdateCallback(this))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The layout id doubles as the view type and is matched again in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PlaceholderItem -> {
                R.layout.item_loading
            }
            else -> { R.layout.store_wide_card }
        }

    }

    override fun onBindViewHolder(holder: DiscoverItemViewHolder, position: Int) {
        holder.discoverItemView.item = items[position]

        if (holder.discoverItemView is StoreItemView){
            val binding = (holder.discoverItemView as StoreItemView).binding
            val text: TextView = binding.actionView
            text.visibility = View.VISIBLE
            binding.footerView.visibility = View.VISIBLE
            binding.contentView.minimumHeight = 84.dpToPx()

            // The flag is true for the items in the last row of a three-per-row split. Size 9
            // flags positions 6–8, size 8 flags 6 and 7, and size 7 flags only 6.
            if (items.size % 3 == 0) {
                (holder.discoverItemView as StoreItemView).setItemWidth(position == items.size - 1 || position == items.size - 2 || position == items.size - 3)
            } else if (items.size % 3 == 2) {
                (holder.discoverItemView as StoreItemView).setItemWidth(position == items.size - 1 || position == items.size - 2)
            } else {
                (holder.discoverItemView as StoreItemView).setItemWidth( position == items.size - 1)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoverItemViewHolder {
        // Any view type not listed falls back to a StoreListItem.
        return DiscoverItemViewHolder(
                this,
                when (viewType) {
                    R.layout.discover_item -> {

                        StoreItemView(parent.context)
                    }

                    R.layout.store_wide_card -> {
                        StoreListItem(parent.context)
                    }

                    R.layout.item_loading -> {
                        LoadingItemView(parent.context)
                    }

                    else -> {
                        StoreListItem(parent.context)
                    }
                }
        )
    }

}
