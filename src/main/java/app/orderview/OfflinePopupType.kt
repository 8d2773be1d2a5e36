package app.orderview

/** Which offline popup the order screen shows; NONE hides it. */
enum class OfflinePopupType {
    NONE,
}
