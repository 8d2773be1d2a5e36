package app.main.nav

/**
 * What MainActivity does on arrival, sent as its "ACTION" extra: by the screens that lead back to
 * discover and by notifications.
 */
enum class DiscoverAction {
    NONE,
    SHOW_SPLASH,
    FORCE_SHOW_DISCOVER,
    PURCHASE_COMPLETE,
    MNU_PURCHASE_COMPLETE,
    OPEN_DISCOVER,
    UPDATE_APP,
    SHOW_BAG_ORDER,
    SHOW_PARCEL_ORDER,
}
