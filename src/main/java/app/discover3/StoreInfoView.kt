package app.discover3

/** The store row of StoreInfoAdapter is the store card StoreItemView. */
internal typealias StoreInfoView = StoreItemView
