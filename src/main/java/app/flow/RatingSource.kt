package app.flow

/** Where the rating flow was opened from (the "source" extra of RatingActivity), for tracking. */
enum class RatingSource(val trackingValue: String) {
    ORDER("Order"),
}
