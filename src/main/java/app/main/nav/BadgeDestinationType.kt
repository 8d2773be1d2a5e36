package app.main.nav

/**
 * The main screen's destinations. MainActivity picks the fragment by ordinal and saves the name as
 * the fragment tag, so the order and names must stay.
 */
enum class BadgeDestinationType {
    MY_STORE,
    DISCOVER,
    BROWSE,
    LIST,
    MAP,
    FAVORITES,
    MORE,
    DEFAULT,
    MANUFACTURER,
    PROFILE,
}
