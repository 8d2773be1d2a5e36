/*
 * Adapter over a nullable, growable list of ItemHolder entries that maps each entry's type to a
 * view type and binds the matching holder. Pages are appended with addItems. A loading entry, kept
 * last, is tracked by hasLoadingItem and dropped by removeLoadingItem.
 */
package app.listing

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.M0_2

abstract class ListItemAdapter(adapterCallback: AdapterCallback, val items: ArrayList<ItemHolder>?) :
    RecyclerView.Adapter<ListViewHolder>() {
    /**
     * A LOADING_ITEM entry gets view type 0 only while this is true, and removeLoadingItem acts
     * only while it is set.
     */
    var hasLoadingItem: Boolean = false
    val viewTypeBase: Int = 1
    val viewTypeExtra1: Int = 2
    val viewTypeExtra2: Int = 3
    val viewTypeExtra3: Int = 4
    val viewTypeExtra4: Int = 5
    val viewTypeExtra5: Int = 6

    /**
     * Throws if items is null. Notifies the range starting at the old size: with 10 entries,
     * adding 5 notifies positions 10 to 14.
     */
    fun addItems(items: List<ItemHolder>) {
        val list = this.items!!
        val startIndex = list.size
        list.addAll(items)
        notifyItemRangeInserted(startIndex, items.size)
    }

    fun removeLoadingItem() {
        val list = this.items
        // Assumes the loading entry is last and removes index size - 1; the flag is cleared even
        // when the list is null or empty.
        if (!list.isNullOrEmpty() && this.hasLoadingItem) {
            val endIndex = list.size - 1
            list.removeAt(endIndex)
            notifyItemRemoved(endIndex)
        }
        this.hasLoadingItem = false
    }

    override fun getItemCount(): Int {
        return this.items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // With a null list the type is null and maps to viewTypeBase, as does any unlisted type.
        val type = this.items?.get(position)?.type
        return if (this.hasLoadingItem && type == ItemType2.LOADING_ITEM) {
            0
        } else when (type) {
            ItemType2.ITEM_EXTRA_1 -> this.viewTypeExtra1
            ItemType2.ITEM_EXTRA_2 -> this.viewTypeExtra2
            ItemType2.ITEM_EXTRA_3 -> this.viewTypeExtra3
            ItemType2.ITEM_EXTRA_4 -> this.viewTypeExtra4
            ItemType2.ITEM_EXTRA_5 -> this.viewTypeExtra5
            else -> this.viewTypeBase
        }
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == this.viewTypeBase) {
            (holder as ItemViewHolder).bind(this.items?.get(position))
        } else if (viewType == this.viewTypeExtra1) {
            (holder as ExtraItemViewHolder).bind(this.items?.get(position))
        } else if (viewType == this.viewTypeExtra2) {
            M0_2.A(holder)
            this.items?.get(position)
            throw NullPointerException()
        } else if (viewType == this.viewTypeExtra3) {
            M0_2.A(holder)
            this.items?.get(position)
            throw NullPointerException()
        } else if (viewType == this.viewTypeExtra4) {
            M0_2.A(holder)
            this.items?.get(position)
            throw NullPointerException()
        } else if (viewType == this.viewTypeExtra5) {
            M0_2.A(holder)
            this.items?.get(position)
            throw NullPointerException()
        } else if (viewType != 0) {
            throw IllegalStateException("undefined adapter view type")
        }
    }
}
