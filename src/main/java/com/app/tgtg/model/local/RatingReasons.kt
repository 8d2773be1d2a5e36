package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

@Serializable
enum class RatingReasons {
    CONTENT_NOT_FRESH;

    // The value tracking and the rating request carry for a reason.
    val trackingEvent: String get() = name
}
