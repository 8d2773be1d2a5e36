/*
 * Carries an item's average rating and its counts, decoded from JSON and parcelable between
 * Android components.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName

/**
 * Each field defaults to zero, so JSON missing a key decodes to zero instead of failing.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class AverageOverallRating(
    @SerialName("average_overall_rating") var rating: Double = 0.0,
    @SerialName("month_count") var monthCount: Int = 0,
    @SerialName("rating_count") var ratingCount: Int = 0
) : Parcelable
