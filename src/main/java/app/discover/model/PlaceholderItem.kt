package app.discover.model

/** A loading card that an empty item list shows in place of items (two of them, first one marked). */
data class PlaceholderItem(val first: Boolean) : DiscoverItem {
    override fun displayedParametersAreEqual(o: Any): Boolean = this == o
}
