package app.discover.model

/** One card of a discover item list: a real item, or a placeholder while the list loads. */
interface DiscoverItem {
    /** True when both draw the same card, so the list need not redraw it. */
    fun displayedParametersAreEqual(o: Any): Boolean
}
