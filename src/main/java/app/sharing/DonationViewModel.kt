package app.sharing

/** The share channel as the share event tracks it ([value] is its tracked name). */
enum class DonationViewModel(val value: String) {
    OTHER("Other"),
    SNAPCHAT("Snapchat"),
    FACEBOOK("Facebook"),
    INSTAGRAM("Instagram"),
}
