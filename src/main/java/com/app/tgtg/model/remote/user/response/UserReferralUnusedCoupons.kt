package com.app.tgtg.model.remote.user.response

/** How many of the referral's coupons are not used yet. */
val UserReferralResponse.userReferralUnusedCoupons: Int
    get() = userReferralCoupons.count { it.state != CouponCodeState.USED }
