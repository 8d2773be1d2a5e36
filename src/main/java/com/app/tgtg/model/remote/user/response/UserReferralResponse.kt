package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserReferralResponse(
    val coupons: List<UserReferralCoupon> = listOf(),
    @SerialName("user_referral_acceptance_state")
    val userReferralAcceptanceState: String? = null,
) : Parcelable
