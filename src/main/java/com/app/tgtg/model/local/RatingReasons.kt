package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

@Serializable
enum class RatingReasons {
    CONTENT_NOT_FRESH,
    CONTENT_TOO_LITTLE,
    CONTENT_NOT_AS_EXPECTED,
    SERVICE_UNFRIENDLY,
    SERVICE_LONG_WAIT,
    SERVICE_NOT_READY,
    POSITIVE_GOOD_VALUE,
    POSITIVE_TASTY_FOOD,
    POSITIVE_FRIENDLY_STAFF;

    // The value tracking and the rating request carry for a reason.
    val trackingEvent: String get() = name
}

/** The reasons offered when the bag's content was rated low. */
val bagContentReasons = listOf(
    RatingReasons.CONTENT_NOT_FRESH, RatingReasons.CONTENT_TOO_LITTLE, RatingReasons.CONTENT_NOT_AS_EXPECTED,
)

/** The reasons offered when the store's service was rated low. */
val storeExperienceReasons = listOf(
    RatingReasons.SERVICE_UNFRIENDLY, RatingReasons.SERVICE_LONG_WAIT, RatingReasons.SERVICE_NOT_READY,
)

/** What went well, offered with the overall rating. */
val positiveReasons = listOf(
    RatingReasons.POSITIVE_GOOD_VALUE, RatingReasons.POSITIVE_TASTY_FOOD, RatingReasons.POSITIVE_FRIENDLY_STAFF,
)
