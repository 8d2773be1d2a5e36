package app.map.store

/** The kind of marker the store map's cluster data puts at a position. */
enum class MapMarkerType {
    CLUSTER,
    ITEM,
    ITEM_UNFAVORITED,
    ITEM_SOLD_OUT,
    ITEM_SELLER_MULTIPLE_ITEMS,
    ITEM_SELLER_MULTIPLE_ITEMS_SOLD_OUT,
}
