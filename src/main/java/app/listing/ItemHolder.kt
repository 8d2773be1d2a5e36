package app.listing

/**
 * One row of a ListItemAdapter: a single item, or for extra rows a list of items.
 */
class ItemHolder(val item: Any?, viewType: ItemType2, val items: List<*>? = null) {
    val type: ItemType2 = viewType
}
