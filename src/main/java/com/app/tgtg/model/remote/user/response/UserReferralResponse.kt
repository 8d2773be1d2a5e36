/*
 * Holds a user's referral data: two coupon lists, one read from user_referral_coupons and one from
 * coupons, plus the share-by date and acceptance state kept as raw strings. Only
 * user_referral_coupons feeds the unused-coupon count.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserReferralResponse(
    @SerialName("user_referral_coupons")
    val userReferralCoupons: List<UserReferralCoupon> = listOf(),
    @SerialName("user_referral_share_by_date_utc")
    val userReferralShareByDateUtc: String? = null,
    val coupons: List<UserReferralCoupon> = listOf(),
    @SerialName("user_referral_acceptance_state")
    val userReferralAcceptanceState: String? = null,
) : Parcelable {
    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            // Takes effect only for the Json instance whose builder block passes its builder here.
            builder.ignoreUnknownKeys = true
        }
    }
}
