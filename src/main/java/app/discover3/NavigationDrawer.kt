package app.discover3

/**
 * How a flash-sales bucket is drawn (SeltaRiaAdapter.displayType): DEFAULT is the horizontal row
 * of fixed-width cards under a header, ICONIC the full-width cards under a title.
 */
enum class NavigationDrawer {
    DEFAULT,
    ICONIC,
}
