/*
 * Tells DiffUtil how two discover item lists relate. Identity comes from placeholder equality or
 * the item id, and unchanged content comes from each item's displayedParametersAreEqual.
 */
package app.discover3

import androidx.recyclerview.widget.DiffUtil
import app.discover.model.DiscoverItem
import app.discover.model.PlaceholderItem
import com.app.tgtg.model.remote.item.response.Item

internal class ItemListDiffCallback(
        private val oldList: List<DiscoverItem>,
        private val newList: List<DiscoverItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = newList[newItemPosition]
        val oldItem = oldList[oldItemPosition]

        // A placeholder never matches a real item, and any other mix of types counts as different.
        // DiffUtil therefore removes and inserts such rows instead of updating them in place.
        return when {
            newItem is PlaceholderItem && oldItem is PlaceholderItem ->
                newItem == oldItem
            newItem is Item && oldItem is Item ->
                newItem.information.itemId == oldItem.information.itemId
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.displayedParametersAreEqual(newItem)
    }
}
