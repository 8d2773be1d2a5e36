/*
 * Click listener for the discover pop-ups, where kind selects one of three branches, each of which
 * dismisses its dialog. The two invite branches move a pending referral forward through the view
 * model and record which invite pop-up was shown in InvitePopUpPreferences. The remaining branch
 * stores a per-user seen flag in user settings. Analytics events are sent by kind 0 and by the
 * final branch.
 */
package app.discover

import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.data.impact.AppPreferences
import app.preferences.InvitePopUpPreferences
import com.app.tgtg.model.UserId
import androidx.appcompat.app.AlertDialog

class PopUpActionListener(
    val owner: DiscoverFragment,
    val dialog: AlertDialog,
    val kind: Int
) : View.OnClickListener {

    /**
     * The two-argument form always uses kind 2, so it lands in the else branch.
     */
    constructor(dialog: AlertDialog, owner: DiscoverFragment) : this(owner, dialog, 2)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Invite pop-up accepted
                val viewModel = owner.discoverViewModel
                if (viewModel.isReferralPending()) {
                    viewModel.updateReferralState(ReferralState.ACCEPTED)
                }
                // Both pop-up checks run independently, so when both hold, both preferences are
                // marked and popUpShown.k(true) is called twice.
                val firstPopUp = viewModel.isFirstInvitePopUp()
                val popUpShown = viewModel.invitePopUpShown
                if (firstPopUp) {
                    InvitePopUpPreferences.markFirstInvitePopUpShown()
                    popUpShown.k(true)
                }
                if (viewModel.isRepeatedInvitePopUp()) {
                    InvitePopUpPreferences.markRepeatedInvitePopUpShown()
                    popUpShown.k(true)
                }
                dialog.dismiss()
                owner.discoverViewModel.eventTrackingManager.trackEvent(
                    AnalyticsEvent.ACTION_INVITE_FRIENDS,
                    AnalyticsParam.SOURCE,
                    "PopUp"
                )
            }
            1 -> {
                // Invite pop-up declined
                val viewModel = owner.discoverViewModel
                if (viewModel.isReferralPending()) {
                    // A referral still awaiting a response has its response time extended instead
                    // of being declined; any other pending state becomes DECLINED.
                    if (viewModel.getReferralState() == ReferralState.AWAITING_RESPONSE) {
                        viewModel.updateReferralState(ReferralState.RESPONSE_TIME_EXTENDED)
                    } else {
                        viewModel.updateReferralState(ReferralState.DECLINED)
                    }
                }
                // Declining marks the pop-ups in preferences just as accepting does, but it leaves
                // invitePopUpShown untouched and sends no event.
                if (viewModel.isFirstInvitePopUp()) {
                    InvitePopUpPreferences.markFirstInvitePopUpShown()
                }
                if (viewModel.isRepeatedInvitePopUp()) {
                    InvitePopUpPreferences.markRepeatedInvitePopUpShown()
                }
                dialog.dismiss()
            }
            else -> {
                // Loyalty card welcome pop-up hidden
                dialog.dismiss()
                val editor = AppPreferences.usersettings.edit()
                // When no user id is cached, it is loaded from the currentUserId string in
                // settings, so the flag key below can carry it.
                if (AppPreferences.currentUserId == null) {
                    val string = AppPreferences.settings.getString("currentUserId", null)
                    AppPreferences.currentUserId = string?.let { UserId(it) }
                }
                // The key is the user id's string form followed by _loyaltyCardWelcomeDialogSeen,
                // which keeps the flag per user; apply writes it asynchronously.
                editor.putBoolean("${AppPreferences.currentUserId}_loyaltyCardWelcomeDialogSeen", true).apply()
                owner.discoverViewModel.eventTrackingManager.trackEvent(
                    AnalyticsEvent.ACTION_HIDE_LOYALTY,
                    linkedMapOf(AnalyticsParam.TYPE to "PopUp")
                )
            }
        }
    }
}
