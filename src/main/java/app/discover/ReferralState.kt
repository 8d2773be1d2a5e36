package app.discover

/** Where the user's answer to a referral invitation stands (the server's acceptance state names). */
enum class ReferralState {
    AWAITING_RESPONSE,
    RESPONSE_TIME_EXTENDED,
    ACCEPTED,
    DECLINED,
}
