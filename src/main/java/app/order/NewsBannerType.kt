package app.order

/** Which news banner a screen shows on top: none, the general news, the campaigns or the demographics survey. */
enum class NewsBannerType {
    NONE,
    NEWS,
    CAMPAIGNS,
    DEMOGRAPHICS,
}
