/*
 * Bundles the answers of one order rating: several Rating values, feedback text, positive-feedback
 * strings, an optional NpsRating and yes/no survey answers. Every field defaults to null, so any
 * answer may be missing. Whether an unset answer is sent as null or left out depends on the Json
 * configuration in use.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OrderRatingItem(
    val rating: Rating? = null,
    @SerialName("rating_item") val ratingItem: Rating? = null,
    @SerialName("rating_service") val ratingService: Rating? = null,
    @SerialName("positive_feedback") val positiveFeedback: List<String>? = null,
    val feedback: String? = null,
    @SerialName("rating_subscription_item_rating") val ratingSubscriptionItemRating: Rating? = null,
    @SerialName("nps_rating") val npsRating: NpsRating? = null,
    @SerialName("shopped_here_before") val shoppedHereBefore: Boolean? = null,
    @SerialName("bought_anything_else") val boughtAnythingElse: Boolean? = null,
    @SerialName("how_much_spent") val howMuchSpent: String? = null,
    @SerialName("went_for_quara_rio") val wentForQuaraRio: Boolean? = null,
) : Parcelable
