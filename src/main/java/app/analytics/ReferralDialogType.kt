package app.analytics

/** The referral round a welcome dialog was shown for, as the invite pop-up's tracking TYPE. */
enum class ReferralDialogType(val trackingValue: String) {
    FIRST("First"),
    SECOND("Second"),
    THIRD("Third"),
}
