package app.common

/** The host of the discover screens; it hears when the favourites bucket has been fetched. */
interface DiscoverTracker {
    /** Whether any favourite has items for sale now (the host marks its favourites tab). */
    fun trackFavorites(hasActive: Boolean) {}

    /** Whether the favourites list has items (the host shows or hides its favourites overlay). */
    fun ratingRequest(hasItems: Boolean) {}
}
