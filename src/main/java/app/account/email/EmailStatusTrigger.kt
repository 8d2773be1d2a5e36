package app.account.email

/** What asked for the email status: opening the screen sets up the views, a save acts on it. */
enum class EmailStatusTrigger {
    ON_CREATE_ACTIVITY,
    USER_ACTION,
}
