package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

@Serializable
enum class RatingReasons {
    CONTENT_NOT_FRESH,
}
