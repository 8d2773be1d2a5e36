package referral

/** The reward a friend gets for joining with the user's referral code, in whole currency units. */
class ReferralAmount(val amount: Int)
