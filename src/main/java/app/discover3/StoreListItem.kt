package app.discover3

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.format.PriceFormatter
import app.main.nav.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Wide card of one item in a discover list (layout store_wide_card); DiscoverItemsAdapter falls
 * back to it for every item row. It shows the store, the bag, its pickup window and its price.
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
            val card = itemContainer!!
            card.findViewById<TextView>(R.id.store_name).text = basicItem?.store?.storeNameAndBranch
            card.findViewById<TextView>(R.id.item_name).text = basicItem?.information?.name
            card.findViewById<TextView>(R.id.pickupTimeText).text =
                basicItem?.let { DateFormatter.formatPickupInterval(context, it.pickupInterval, it.itemState, false) }
            card.findViewById<TextView>(R.id.price_text).text = basicItem?.let { PriceFormatter.formatPrice(it.information.displayPrice, 1) }
            // The card reads out the store and item it shows.
            contentDescription = basicItem?.let { "${it.store.storeName}... ${it.information.name}" }
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
