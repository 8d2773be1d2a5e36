package app.discover3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DiscoverItemBinding
import app.discover.model.DiscoverItem
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Card of one item in a discover row (layout discover_item): the item's store over its name, with
 * an action text and a footer that DiscoverItemsAdapter shows, and a width set by its column.
 */
class StoreItemView(context: Context) : BaseDiscoverItemView(context) {

    val binding: DiscoverItemBinding = DiscoverItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        itemContainer = binding.contentView
    }

    override var item: DiscoverItem? = null
        set(value) {
            field = value
            val basicItem = value as? BasicItem ?: return
            binding.titleView.text = basicItem.store.storeName
            binding.actionView.text = basicItem.information.name
            // The card reads out the store and item it shows.
            contentDescription = "${basicItem.store.storeName}... ${basicItem.information.name}"
        }

    /**
     * Cards of the last, incomplete column take the whole width; the others get the column width
     * of the screen.
     */
    fun setItemWidth(isTrailing: Boolean) {
        if (isTrailing) {
            val params = binding.contentView.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.contentView.layoutParams = params
        } else {
            fitContainerToScreen()
        }
    }
}
