package app.badge.ui

/** Where a badge sheet was opened from; it picks the sheet's call to action. */
enum class OpenedFrom {
    BADGES,
}
