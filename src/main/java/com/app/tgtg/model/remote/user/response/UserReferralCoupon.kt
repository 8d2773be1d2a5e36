/*
 * Holds one referral coupon's code and CouponCodeState; the unused-coupon count treats any state
 * other than USED, null included, as unused.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserReferralCoupon(
    @SerialName("coupon_code") val couponCode: String? = null,
    val state: CouponCodeState? = null,
) : Parcelable
