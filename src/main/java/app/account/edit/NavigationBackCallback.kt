/*
 * Handles the system back press for many screens from one class. Kind selects the screen, and
 * target is cast to that screen's activity or fragment, so a kind paired with the wrong target
 * throws ClassCastException. Most kinds close the screen through closeActivityWithDefaults with
 * differing flags. A few first check screen state, then go to the main screen, ask for
 * confirmation, or save consent. Kinds 0 to 17 are listed explicitly, and every other value is
 * treated as a web view screen.
 */
package app.account.edit

import android.widget.Button
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.backnav.BackPressedCallbackScope
import app.main.nav.DiscoverAction
import app.main.nav.MainActivityNavigator
import app.main.nav.closeActivity
import app.main.nav.closeActivityWithDefaults
import app.notifications.NotificationSettingsActionProvider
import app.storelogin.StoreLoginBaseFragment
import app.ui.util2.AppUtils
import app.ui2.PopupBuilder
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import com.app.tgtg.activities.tabprofile.impact.telvarex.TelvaRexActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentDetailActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import com.app.tgtg.activities.webview.WebViewActivity

/**
 * Target is the screen the callback is registered for, and kind must match its type as listed in
 * handleOnBackPressed.
 */
class NavigationBackCallback(
    private val target: Any,
    private val kind: Int
) : BackPressedCallbackScope(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            // The edit screen is the only one closed with clearTask.
            0 -> closeActivityWithDefaults(
                target as EditDataActivity,
                clearTask = true
            )

            1 -> {
                val activity = target as VoucherClaimedActivity
                // A missing IS_ONBOARDING entry reads as null and counts as not onboarding. During
                // onboarding, back leads to the main screen with discover forced rather than to
                // the previous screen.
                if (activity.viewModel.savedStateHandle.get<Boolean>("IS_ONBOARDING") == true) {
                    MainActivityNavigator(activity).apply {
                        action = DiscoverAction.FORCE_SHOW_DISCOVER
                        fromOnboarding = true
                    }.navigate()
                } else {
                    closeActivityWithDefaults(activity, newTask = true)
                }
            }

            2 -> closeActivityWithDefaults(
                target as HiddenStoresActivity,
                newTask = true
            )

            3 -> {
                val activity = target as NotificationSettingsActivity
                // An enabled action button makes back show a confirmation popup instead of
                // closing. Its two buttons are handled by NotificationSettingsActionProvider kinds
                // 4 and 5, and the return skips the close below.
                if ((activity.binding.actionButton as Button).isEnabled) {
                    PopupBuilder(activity).apply {
                        setTitle(2132018554)
                        setMessage(2132018551)
                        setPrimaryButtonText(2132018553)
                        positiveBtnAction = NotificationSettingsActionProvider(activity, 4)
                        setSecondaryButtonText(2132018552)
                        negativeBtnAction = NotificationSettingsActionProvider(activity, 5)
                    }.show()
                    return
                }
                closeActivityWithDefaults(activity, newTask = true)
            }

            4 -> closeActivityWithDefaults(
                target as PaymentOptionsActivity,
                newTask = true
            )

            // Kinds 5, 6 and 16 are the ones that pass finishAffinity as well as newTask.
            5 -> closeActivityWithDefaults(
                target as TorlaNiaActivity,
                finishAffinity = true,
                newTask = true
            )

            6 -> {
                val activity = target as VoucherActivity
                // Same onboarding check as kind 1, but the view model is obtained through
                // VoucherActivity.getViewModel.
                val viewModel = VoucherActivity.getViewModel(activity)
                if (viewModel.savedStateHandle.get<Boolean>("IS_ONBOARDING") == true) {
                    MainActivityNavigator(activity).apply {
                        action = DiscoverAction.FORCE_SHOW_DISCOVER
                        fromOnboarding = true
                    }.navigate()
                } else {
                    closeActivityWithDefaults(
                        activity,
                        finishAffinity = true,
                        newTask = true
                    )
                }
            }

            // Kinds 7, 12, 13 and 15 close with the default flags only.
            7 -> closeActivityWithDefaults(target as StoreLoginActivity)
            // This is the only fragment target. The cast also smart-casts target, so
            // requireActivity can be called on it directly, and closing is left to
            // finishIfUnavailable with the fragment's nav controller.
            8 -> StoreLoginBaseFragment.finishIfUnavailable(
                AppUtils.findNavController(target as StoreLoginBaseFragment),
                target.requireActivity()
            )
            9 -> closeActivityWithDefaults(target as DranoNiaActivity, newTask = true)
            10 -> closeActivityWithDefaults(target as TelvaRexActivity, newTask = true)
            11 -> closeActivityWithDefaults(target as OrderListActivity, newTask = true)
            12 -> closeActivityWithDefaults(target as LegalActivity)
            13 -> {
                val activity = target as PrivacyActionActivity
                // Once handled is set, back does nothing in this callback.
                if (!activity.handled) {
                    closeActivityWithDefaults(activity)
                }
            }

            14 -> {
                val activity = target as TrackingConsentActivity
                // Leaving while consent is still pending is recorded as an opt-in
                if (activity.viewModel.needsConsent()) {
                    activity.viewModel.setCustomizing(false)
                    activity.viewModel.acceptAll()
                    // needsConsent is checked again after acceptAll, and applyConsents runs only
                    // if consent is still pending.
                    if (activity.viewModel.needsConsent()) {
                        activity.viewModel.applyConsents()
                    }
                    activity.viewModel.saveConsents()
                    // The opt-in is recorded with the parameter value Back.
                    activity.eventTrackingManager.trackEvent(
                        AnalyticsEvent.ACTION_TRACKING_OPTIN,
                        AnalyticsParam.OPT_IN,
                        "Back"
                    )
                    activity.onConsentSaved()
                }
                // finish runs whether or not consent was pending, and here it bypasses
                // closeActivityWithDefaults.
                activity.finish()
            }

            15 -> closeActivityWithDefaults(target as TrackingConsentDetailActivity)
            16 -> closeActivityWithDefaults(
                target as ManageAccountActivity,
                finishAffinity = true,
                newTask = true
            )

            17 -> closeActivityWithDefaults(
                target as InviteFriendsActivity,
                newTask = true
            )

            else -> {
                // Reached by every kind not listed above. Back first walks the web view's history.
                // Once that history is empty, a task-root screen opens the main screen without the
                // discover screen instead of just finishing, and any other screen finishes.
                val activity = target as WebViewActivity
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack()
                } else if (activity.isTaskRoot) {
                    MainActivityNavigator(activity).apply {
                        openDiscoverScreen = false
                    }.navigate()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
