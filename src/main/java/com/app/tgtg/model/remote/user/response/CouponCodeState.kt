/*
 * Lists the four states a coupon code can be in.
 */
package com.app.tgtg.model.remote.user.response

enum class CouponCodeState {
    CREATED, CLAIMED, USED, GENERATED_REAL_PURCHASE
}
