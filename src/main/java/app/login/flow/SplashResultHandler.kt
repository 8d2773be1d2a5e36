/*
 * Decides where the splash screen goes next, with one callback class whose behaviour is fixed by
 * the kind passed at construction. Kind 0 takes an AppUpdateInfo and resumes an immediate in-app
 * update that is already in progress. Kind 1 takes pending dynamic link data and, for signed-out
 * users, keeps a voucher code in app settings. Any other kind routes the signed-in user to a
 * payment to resume, to a deep link stored in the view model's saved state, or to the main screen;
 * a signed-out user goes to login. All branches reach repositories and saved state through
 * activity.viewModel.
 */
package app.login.flow

import android.content.Intent
import android.content.IntentSender
import app.deeplink.DeepLink
import app.deeplink.DeepLinkParser
import app.deeplink.ReferralDeepLink
import app.deeplink.VoucherAction
import app.di.Navigator
import app.discover.ReferralState
import app.data.impact.PreferenceMigrator as AppSettings
import app.util.CoroutineLauncher
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.login.SplashActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlin.coroutines.EmptyCoroutineContext
import timber.log.Timber

internal class SplashResultHandler(
    private val activity: SplashActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The caller must pass data of the type this kind expects, since each branch casts it
        // straight away.
        when (kind) {
            0 -> {
                // This cast is outside any try, so null or any other type throws a
                // ClassCastException here.
                val appUpdateInfo = data as AppUpdateInfo
                // Only a developer-triggered update already in progress is resumed; every other
                // availability value leaves startup untouched.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        activity.updateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            1268
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // A failure to launch the update flow is only logged, so the splash
                        // carries on as if no update were pending.
                        Timber.e(e)
                    }
                }
            }
            1 -> {
                // The nullable cast lets a null result through, and the check below then skips it.
                val pendingLinkData = data as PendingDynamicLinkData?
                try {
                    // Signed-in users skip this step, so a voucher is stored only for use after a
                    // later login.
                    if (!activity.viewModel.authRepository.tokenManager.isLoggedIn() && pendingLinkData != null) {
                        val uri = pendingLinkData.link
                        if (uri != null) {
                            // Keep a voucher code from the link for after login
                            val voucherAction = DeepLinkParser.parse(uri) as? VoucherAction
                            // Links that parse to any other kind of deep link are ignored here.
                            if (voucherAction != null) {
                                // Each voucher overwrites the previous value under the same key,
                                // and apply() saves it without waiting for the write.
                                AppSettings.appsettings
                                    .edit().putString("deeplink_voucher_code", voucherAction.voucherCode).apply()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure in parsing or saving is logged at info level and dropped, so a
                    // bad link never stops startup.
                    Timber.i("Exception Ignored: " + e.message)
                }
            }
            else -> {
                // Order of precedence for a signed-in user: an expired payment to resume, then a
                // stored deep link, then the main screen.
                if (activity.viewModel.authRepository.tokenManager.isLoggedIn()) {
                    val paymentRepository = activity.viewModel.paymentRepository
                    val expiredPayment =
                        CoroutineLauncher.blocking(EmptyCoroutineContext) {
                            paymentRepository.findExpiredResumePayment()
                        }
                    if (expiredPayment != null) {
                        activity.viewModel.let { viewModel ->
                            val paymentData =
                                CoroutineLauncher.blocking(EmptyCoroutineContext) {
                                    viewModel.paymentRepository.findExpiredResumePayment()
                                }
                            if (paymentData != null) {
                                // Non-donation items reopen the item view in resume mode and let
                                // Navigator finish the splash; donations build their own intent
                                // below.
                                if (!paymentData.isDonation) {
                                    Navigator.openItemView(
                                        hostActivity = activity,
                                        itemId = paymentData.itemId!!,
                                        resumePaymentFlow = true,
                                        finishHost = true,
                                    )
                                } else {
                                    val itemId = paymentData.itemId
                                    val intent =
                                        Intent(activity, DonationActivity::class.java).apply {
                                            putExtra("itemId", itemId)
                                            putExtra("resumePaymentFlow", true)
                                        }
                                    activity.startActivity(
                                        intent,
                                        CoroutineLauncher.transitionOptions(
                                            activity,
                                            2130772026,
                                            2130772032
                                        )
                                    )
                                    // The splash is finished so that Back from the donation screen
                                    // does not return to it.
                                    activity.finish()
                                }
                            }
                        }
                    } else if (activity.viewModel.savedStateHandle.get<DeepLink>("DEEP_LINK") != null) {
                        // The link is read a second time, and the null check below guards this
                        // copy.
                        val deepLink =
                            activity.viewModel.savedStateHandle.get<DeepLink>("DEEP_LINK")
                        if (deepLink != null) {
                            activity.viewModel.let { viewModel ->
                                val analyticsEvent = deepLink.analyticsEvent
                                val params = deepLink.params
                                viewModel.eventTrackingManager.trackEvent(
                                    analyticsEvent, params
                                )
                            }
                            // A referral link is followed only when the user's referral exists and
                            // its state parses to ACCEPTED; otherwise the user lands on the main
                            // screen.
                            if (deepLink is ReferralDeepLink) {
                                val userRepository = activity.viewModel.userRepository
                                if (userRepository.getUser().mobileUserReferral != null) {
                                    val referralAcceptanceState = userRepository
                                        .getUser()
                                        .mobileUserReferral?.userReferralAcceptanceState
                                    val acceptanceState =
                                        referralAcceptanceState.let { referralState ->
                                            if (referralState != null) {
                                                // valueOf throws IllegalArgumentException for a
                                                // string with no matching constant, and nothing here
                                                // catches it.
                                                ReferralState.valueOf(referralState)
                                            } else null
                                        }
                                    // For example, the state string "ACCEPTED" runs the link's
                                    // navigation with the activity, while a null state or any
                                    // other value goes to main.
                                    if (acceptanceState == ReferralState.ACCEPTED) {
                                        (deepLink.navigation as (Any?) -> Any?).invoke(activity)
                                    } else {
                                        activity.navigateToMain(false)
                                    }
                                } else {
                                    activity.navigateToMain(false)
                                }
                            } else {
                                (deepLink.navigation as (Any?) -> Any?).invoke(activity)
                            }
                        }
                        // The splash finishes after every stored-link path, including the ones
                        // that fell back to navigateToMain.
                        activity.finish()
                    } else {
                        activity.navigateToMain(false)
                    }
                } else {
                    // Signed-out users always go to login, whatever payment or link state exists.
                    activity.navigateToLogin()
                }
            }
        }
    }
}
