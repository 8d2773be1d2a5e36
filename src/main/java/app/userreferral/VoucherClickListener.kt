package app.userreferral

/** Told when the user claims a referral coupon, with the coupon's code. */
interface VoucherClickListener {
    fun onVoucherClaim(code: String)
}
