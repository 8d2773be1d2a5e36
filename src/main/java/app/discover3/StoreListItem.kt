package app.discover3

import android.content.Context
import android.view.LayoutInflater
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Wide card of one item in a discover list (layout store_wide_card); DiscoverItemsAdapter falls
 * back to it for every item row.
 */
class StoreListItem(context: Context) : BaseDiscoverItemView(context) {

    init {
        itemContainer = LayoutInflater.from(context).inflate(R.layout.store_wide_card, this, false)
        addView(itemContainer)
    }

    override var item: app.discover.model.DiscoverItem? = null
        set(value) {
            field = value
            val basicItem = value as? BasicItem
            // The card reads out the store and item it shows.
            contentDescription = basicItem?.let { "${it.store.storeName}... ${it.information.name}" }
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
