package app.tracking

// The kinds of push message a user can turn on or off; value is the name the settings are sent under.
enum class PushType {
    DAILY_REMINDER,
    ANNOUNCEMENTS,
    TRANSACTIONAL,
    SUPPLY_ALERTS,
    MARKETING,
    IMPORTANT_UPDATES,
    BAG_ALERTS;

    val value: String get() = name
}
