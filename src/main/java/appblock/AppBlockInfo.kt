package appblock

/** What the backend asks the app to show at start: a message page, and whether the app is blocked. */
data class AppBlockInfo(
    val messageUrl: String?,
    val blockApp: Boolean
)
