/*
 * Provides a no-argument menu callback for the profile screen, with its behaviour fixed by kind at
 * construction. Most kinds open an activity from the fragment's host activity, using the
 * transition options from CoroutineLauncher. Both manage-account paths start for a result with
 * request code 710, and the order list with 1000. Those results therefore come back to the host
 * activity under those codes. Kind 0 only logs an analytics event, and kind 5 opens a destination
 * dialog instead of an activity.
 */
package app.profile

import app.auth.UpdateUserSettingsAction
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.di.Navigator
import app.main.nav.BadgeDestinationType
import android.content.Intent
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import com.app.tgtg.activities.tabprofile.impact.telvarex.TelvaRexActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import app.util.CoroutineLauncher

class ProfileMenuActionHandler(
    val fragment: ProfileFragment,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        val fragment = fragment
        // Every branch that opens something calls requireActivity, which throws
        // IllegalStateException when the fragment is not attached. The handler must therefore run
        // while the fragment is attached.
        when (kind) {
            0 -> {
                fragment.viewModel.analytics.trackEvent(AnalyticsEvent.TEMP_FACE_SWAP)
            }
            1 -> {
                val ctx = fragment.requireActivity()
                ctx.startActivity(Intent(ctx, AccountDetailsActivity::class.java), CoroutineLauncher.transitionOptions(ctx))
            }
            2 -> {
                val profileRepository = fragment.viewModel.profileRepository
                // Only this manage-account path launches UpdateUserSettingsAction before opening
                // the screen. The else branch opens the same activity without it.
                CoroutineLauncher.launch(UpdateUserSettingsAction(profileRepository, true, null))
                val ctx = fragment.requireActivity()
                val intent = Intent(ctx, ManageAccountActivity::class.java)
                // The two manage-account paths differ in their extras only by this flag: false
                // here and true in the else branch.
                intent.putExtra("isOpenedFromProfileTorlaNia", false)
                ctx.startActivityForResult(intent, 710, CoroutineLauncher.transitionOptions(ctx))
            }
            3 -> {
                val ctx = fragment.requireActivity()
                ctx.startActivityForResult(
                    Intent(ctx, OrderListActivity::class.java),
                    1000,
                    CoroutineLauncher.transitionOptions(ctx)
                )
            }
            4 -> {
            }
            // The dialog gets the DISCOVER badge destination, false and null, with the host
            // activity as its context.
            5 -> Navigator.showDestinationDialog(
                fragment.requireActivity(),
                BadgeDestinationType.DISCOVER,
                false,
                null,
            )
            6 -> {
                val ctx = fragment.requireActivity()
                ctx.startActivity(Intent(ctx, DranoNiaActivity::class.java), CoroutineLauncher.transitionOptions(ctx))
            }
            7 -> {
                val ctx = fragment.requireActivity()
                ctx.startActivity(Intent(ctx, TelvaRexActivity::class.java), CoroutineLauncher.transitionOptions(ctx))
            }
            8 -> {
                val ctx = fragment.requireActivity()
                val intent = Intent(ctx, BadgesActivity::class.java)
                // badgeId is put as a null String, so the extra is present without naming any
                // badge.
                intent.putExtra("badgeId", null as String?)
                intent.putExtra("openedFrom", "Profile")
                ctx.startActivity(intent, CoroutineLauncher.transitionOptions(ctx))
                // The analytics event is sent after the start request, tagged with SOURCE set to
                // Menu. This tag tells it apart from other sources.
                fragment.viewModel.analytics.trackEventWithParam(
                    AnalyticsEvent.ACTION_TO_BADGES,
                    AnalyticsParam.SOURCE,
                    "Menu"
                )
            }
            9 -> {
                val ctx = fragment.requireActivity()
                val intent = Intent(ctx, InviteFriendsActivity::class.java)
                intent.putExtra("openedFrom", "Profile")
                ctx.startActivity(intent, CoroutineLauncher.transitionOptions(ctx))
            }
            else -> {
                // Any kind above 9 or below 0 reaches this branch.
                val ctx = fragment.requireActivity()
                val intent = Intent(ctx, ManageAccountActivity::class.java)
                intent.putExtra("isOpenedFromProfileTorlaNia", true)
                ctx.startActivityForResult(intent, 710, CoroutineLauncher.transitionOptions(ctx))
            }
        }
    }
}
