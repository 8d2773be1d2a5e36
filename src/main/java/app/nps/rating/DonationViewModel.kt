package app.nps.rating

/** The step an NPS row shows: the 0-10 rating, the feedback text, or the thank-you note. */
enum class DonationViewModel(val trackingName: String) {
    ViewStateRating("Rating"),
    ViewStateFeedback("Feedback"),
    ViewStateThankYou("Thank_You"),
}
