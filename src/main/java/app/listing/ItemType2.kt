package app.listing

/**
 * Row kinds of a ListItemAdapter; each maps to one view type there.
 */
enum class ItemType2 {
    BASE_ITEM,
    LOADING_ITEM,
    ITEM_EXTRA_1,
    ITEM_EXTRA_2,
    ITEM_EXTRA_3,
    ITEM_EXTRA_4,
    ITEM_EXTRA_5,
}
