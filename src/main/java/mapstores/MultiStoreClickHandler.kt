package mapstores

import com.app.tgtg.activities.main.fragments.browse.ui.MapMultipleStoreItemView
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * A tap on a row of the map's several-stores list: kind 0 (one item) opens the item, kind 1 (a
 * store's group of items) opens the store.
 */
class MultiStoreClickHandler(
    private val view: MapMultipleStoreItemView,
    private val kind: Int,
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        val item = items[0] as BasicItem
        if (kind == 0) view.onItemCardClicked?.invoke(item) else view.onStoreCardClicked?.invoke(item)
    }
}
