package app.profile

import app.userreferral.ReferralCardView
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import com.app.tgtg.model.remote.user.response.UserReferralResponse

/** The profile page's referral card: a tap opens the invite-friends screen (menu entry 9). */
fun ReferralCardView.bind(referral: UserReferralResponse, fragment: ProfileFragment) {
    onUserReferralCardClicked = ProfileMenuActionHandler(fragment, 9)
    setOnClickListener { onUserReferralCardClicked?.invoke() }
}

/** The profile page's loyalty card, filled from the user's settings (ProfileCallbackHandler kind 1). */
fun LoyaltyCardView.bind(fragment: ProfileFragment) {
    ProfileCallbackHandler(fragment, 1).invoke(this)
}
