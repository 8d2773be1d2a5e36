package app.map.store

/**
 * What a store-map marker at a position stands for: the map's cluster data (MapMarkerBuilder)
 * sets these, and the marker click and redraw handlers branch on them.
 */
enum class MarkerType {
    // Several stores grouped at a low zoom; a tap zooms in.
    CLUSTER,
    // One available item at the spot.
    FULL_DETAIL,
    // Only sold-out items at the spot.
    SOLD_OUT,
    // Items of more than one store at the spot.
    MULTI_STORES,
    // Several items of one store at the spot.
    MULTI_ITEMS,
    // An item whose details are not loaded yet; a tap opens its screen.
    PARTIAL_DETAIL,
}
