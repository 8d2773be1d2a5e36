package app.map.store

/** What a store-map marker at a position stands for (the map's markerTypes values). */
enum class MarkerType {
    CLUSTER,
    SINGLE,
    PARTIALLY_VISIBLE_CLUSTER,
    ZOOMING_CLUSTER,
    FULLY_VISIBLE_CLUSTER,
    ZOOMING_CLUSTER_CANCELLED,
    LOADING_STORE,
    FULL_DETAIL,
    SOLD_OUT,
    MULTI_STORES,
    MULTI_ITEMS,
    PARTIAL_DETAIL,
}
