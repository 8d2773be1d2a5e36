/*
 * Runs one of several click actions as a `() -> Unit` callback, chosen by an integer `kind`. The
 * three untyped slots hold whatever that action needs, and `invoke` casts them to the types
 * expected for the current `kind`. A slot holding another type throws `ClassCastException` only
 * when the callback fires, not when it is built. Each branch stands alone, with no state shared
 * between calls: it updates Compose state, tracks analytics, launches coroutines through
 * `CoroutineLauncher` or starts activities. Any `kind` not handled by a numbered branch, including
 * negatives and values above 15, is treated as a link click.
 */
package app.badge.ui

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.style.URLSpan
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import kotlinx.coroutines.CoroutineScope
import app.discover3.SeltaRiaAdapter as FlashSaleAdapter
import app.discover3.FlashSaleViewHolder
import app.seltaria.SeltaRiaAdapter
import app.seltaria.SeltaRiaViewHolder
import app.order.ui2.InvitationSheetType
import kotlin.coroutines.EmptyCoroutineContext
import maps.MapUtils
import maps.MapUtils2
import app.di.Navigator
import app.main.nav.isNetworkConnected
import app.payment.PaymentOptionsFragment
import app.profile2.ProfileMenuItem
import app.profile2.ProfileResetCoroutine
import app.profile2.ProfileViewModel
import rewards.SpecialRewardsCheckCoroutine
import rewards.SpecialRewardsUpdateCoroutine
import selection.ClickStateCoroutine
import R.d2_2 as SheetState
import app.torlania.TorlaNiaViewModel
import app.ui.compose.runtime.BadgeIdDelegate
import androidx.compose.runtime.MutableState
import app.state.StateHolder
import app.quarario.FetchInvitationAction
import app.about.AdapterUpdateRunnable
import app.util.CoroutineLauncher
import app.voucher.VoucherLoadingCoroutine

// Click callback whose behaviour is selected by [kind]
class ClickActionHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Unit {
    /**
     * Takes its arguments in the order (first, third, second, kind) and passes them to the primary
     * constructor in slot order, so each value lands in the slot its name gives.
     */
    constructor(first: Any?, third: () -> Unit, second: MutableState<*>, kind: Int) : this(kind, first, second, third)

    /**
     * Fixes `kind` to 12, so the view model, the state flag and the dismiss callback always reach
     * the rewards-dismiss branch.
     */
    constructor(third: () -> Unit, first: TorlaNiaViewModel, second: MutableState<*>) : this(12, first, second, third)

    /**
     * Each call reads the slots again, so one handler can fire many times.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                // The completion handler is attached to the job returned by the launch, so it
                // receives the sheet state and the CTA callback only after the `show()` coroutine
                // ends.
                val onCTAClicked = third as () -> Unit
                // The completion handler runs once the sheet call has finished
                CoroutineLauncher.launch(scope, null, null, suspend { sheetState.show() }, 3)
                    .invokeOnCompletion(SheetCompletionHandler(1, sheetState, onCTAClicked))
            }

            1 -> {
                val viewModel = first as ProfileViewModel
                val context = second as Activity
                // The flag is cleared before anything else, so the logout prompt is closed before
                // tracking, the reset and navigation run.
                val initLogout = third as MutableState<Boolean>

                // Clear the logout flag
                initLogout.value = false

                // Track the log out event
                viewModel.eventTrackingManager.track(AnalyticsEvent.ACTION_LOG_OUT)

                // The profile reset runs in the view model's scope and is only launched, not
                // awaited, so it may still be running when the login screen opens.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ProfileResetCoroutine(viewModel), 3)

                // Return to the signin page
                val loginIntent = Intent(context, LoginActivity::class.java).apply {
                    // Assigning `flags` replaces any existing flags with NEW_TASK and CLEAR_TASK,
                    // then CLEAR_TOP is added, so the back stack is cleared and the login screen
                    // is its only entry.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("unauthorized", false)
                    putExtra("deleted", false)
                    putExtra("fromLogout", true)
                }
                // The second argument carries the custom transition built from the two animation
                // resource ids for this activity.
                context.startActivity(
                    loginIntent,
                    CoroutineLauncher.transitionOptions(
                        context, 2130772020, 2130772021,
                    ),
                )
                // Finishing the current activity after the start call keeps the profile screen
                // from staying behind the new task.
                context.finish()
            }

            2 -> {
                val context = first as Activity
                val viewModel = second as ProfileViewModel

                // The blog URL comes from the stored user and is only opened while a network
                // connection is reported; otherwise the caller's message in the third slot is
                // shown.
                if (isNetworkConnected(context)) {
                    Navigator.openWebViewDefault(
                        context,
                        "blog",
                        viewModel.userRepository.getUser().blogUrl,
                        R.string.menu_faq,
                        false,
                    )
                } else {
                    Toast.makeText(
                        context,
                        third as String,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            3 -> {
                val bottomSheetState = first as MutableState<Boolean>
                val instance = second as PaymentOptionsFragment
                val selectedPaymentOption = third as StateHolder<PaymentMethods?>
                // A null selection means no payment method has been chosen yet, so the options
                // sheet is opened instead of submitting.
                if (selectedPaymentOption.value == null) {
                    // No payment method chosen yet: open the options sheet
                    bottomSheetState.value = true
                    val viewModel = instance.viewModel
                    viewModel.trackEvent(
                        AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD,
                        MapUtils2.mapOf(Pair(AnalyticsParam.ITEM_TYPE, instance.viewModel.currentItem()?.itemTypeForTrackingValue())),
                    )
                } else {
                    // The selection is recorded on the view model before `submit()`, so the
                    // submission uses the chosen method.
                    instance.viewModel.onPaymentSelected(instance)
                    instance.viewModel.submit()
                }
            }

            4 -> {
                val scope = first as CoroutineScope
                val onClick = third as () -> Unit
                val selected = second as MutableState<*>
                // The click callback and the selection state go to the coroutine together, and
                // `launch` returns at once without waiting for it.
                CoroutineLauncher.launch(scope, null, null, ClickStateCoroutine(onClick, selected, null), 3)
            }

            5 -> {
                val trackEvent = first as (String) -> Unit
                val update = second as (String?) -> Unit
                val selectedDateToSend = third as MutableState<String>
                // An empty string counts as no answer. For example, "" tracks "skip" and sends
                // null, while "1990-01-01" tracks "answer" and sends that string.
                if (selectedDateToSend.value.length == 0) {
                    trackEvent("skip")
                    update(null)
                } else {
                    trackEvent("answer")
                    update(selectedDateToSend.value)
                }
            }

            // Always tracks "answer" and then passes the fixed dietary choice from the third slot
            // to the update callback.
            6 -> {
                val trackEvent = first as (String) -> Unit
                val update = second as (DietaryPreferences) -> Unit
                val answer = third as DietaryPreferences
                trackEvent("answer")
                update(answer)
            }

            // Works like the dietary branch but passes a gender value.
            7 -> {
                val trackEvent = first as (String) -> Unit
                val update = second as (UserGender) -> Unit
                val answer = third as UserGender
                trackEvent("answer")
                update(answer)
            }

            8 -> {
                val events = first as SeltaRiaViewHolder
                val event = second as SeltaRiaAdapter
                val firstAction = third as SeltaRiaItem
                // The flag `true` and the null last argument are passed together with the holder,
                // adapter and item; the flash-sale branch passes the same pair.
                SeltaRiaViewHolder.bindState(events, event, firstAction, true, null)
            }

            9 -> {
                val activity = first as SurpriseBagOrderActivity
                val showOfflinePopup = second as MutableState<InvitationSheetType?>
                val openSendInvitationBackBottomSheet = third as MutableState<Boolean>
                // When offline, the generic offline sheet type is set and the invitation sheet
                // stays closed.
                if (!isNetworkConnected(activity)) {
                    showOfflinePopup.value = InvitationSheetType.GENERIC
                } else {
                    openSendInvitationBackBottomSheet.value = true
                }
            }

            10 -> {
                val activity = first as SurpriseBagOrderActivity
                val showOfflinePopup = second as MutableState<InvitationSheetType?>
                val o = third as Order
                if (!isNetworkConnected(activity)) {
                    showOfflinePopup.value = InvitationSheetType.GENERIC
                } else {
                    val viewModel = activity.viewModel
                    // Fetching the invitation is launched without waiting, and the send event is
                    // then tracked with the order id taken from the order in the third slot.
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FetchInvitationAction(viewModel), 3)
                    val orderId = o.orderId
                    activity.viewModel.trackEvent(
                        AnalyticsEvent.ACTION_SEND_INVITATION,
                        MapUtils.mapOf(Pair(AnalyticsParam.ORDER_ID, orderId)),
                    )
                }
            }

            11 -> {
                val viewModel = first as FlashSaleViewHolder
                val adapter = second as FlashSaleAdapter
                val item = third as SeltaRiaItem
                // Same argument pattern as the other adapter branch, but for the flash-sale holder
                // and adapter.
                FlashSaleViewHolder.bindFlashSale(viewModel, adapter, item, true, null)
            }

            12 -> {
                val onDismiss = third as () -> Unit
                val firstAction = first as TorlaNiaViewModel
                val viewModel = second as MutableState<Boolean>
                // The dismiss callback runs on every call, before the flag is checked.
                onDismiss()

                // Rewards are only fetched and a redemption tracked with the value "Yes" when the
                // flag in the second slot is true.
                if (viewModel.value) {
                    firstAction.fetchRewards()
                    firstAction.eventTrackingManager.track(
                        AnalyticsEvent.SCREEN_SPECIAL_REWARDS,
                        AnalyticsParam.REDEEMED,
                        "Yes",
                    )
                }
            }

            13 -> {
                val sheetState = second as SheetState
                val activity = third as VoucherActivity
                // Launched in the scope from the first slot, with the sheet state and the voucher
                // activity passed to the loading step.
                CoroutineLauncher.launch(
                    first as CoroutineScope,
                    null,
                    null,
                    suspend { VoucherLoadingCoroutine(sheetState, activity) },
                    3,
                )
            }

            14 -> {
                // Profile logout flow
                val viewModel = first as ProfileViewModel
                // Unlike the activity-based logout branch, navigation after logout is left to the
                // caller's callback instead of starting the login screen here.
                val onLoggedOut = third as () -> Unit
                val initLogout = second as MutableState<Boolean>
                initLogout.value = false

                // Track the log out event
                viewModel.eventTrackingManager.track(AnalyticsEvent.ACTION_LOG_OUT)

                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ProfileResetCoroutine(viewModel), 3)

                // The callback runs right after the reset is launched, without waiting for it to
                // finish.
                onLoggedOut()
            }

            15 -> {
                // Special rewards navigation from profile
                val eventTrackingManager = first as (ProfileMenuItem) -> Unit
                val viewModel = second as ProfileViewModel
                val torlaNiaIcon = third as BadgeIdDelegate

                // Navigate to the screen
                eventTrackingManager(ProfileMenuItem.SPECIAL_REWARDS)

                // Track the screen
                viewModel.eventTrackingManager.track(AnalyticsEvent.SCREEN_SPECIAL_REWARDS_MAIN)

                // If the check passes, reset the flag and update the icon after a delay
                val repository = viewModel.torlaNiaRepository
                // `runBlocking` holds the calling thread until the repository check returns, and
                // its result is cast to `Boolean`.
                if (CoroutineLauncher.runBlocking(EmptyCoroutineContext, SpecialRewardsCheckCoroutine(repository, null)) as Boolean) {
                    // The flag update is launched without a scope, so it is not tied to the view
                    // model's lifetime.
                    CoroutineLauncher.launchUnscoped(
                        SpecialRewardsUpdateCoroutine(repository, false, null),
                    )

                    val handler = Handler(Looper.getMainLooper())
                    // The icon update is posted to the main looper to run 500 ms later, after the
                    // update has been launched.
                    handler.postDelayed(AdapterUpdateRunnable(torlaNiaIcon, 9), 500L)
                }
            }

            else -> {
                // Open the link with the given handler, or with a view intent
                val onLinkClick = first as ((String) -> Unit)?
                val item = second as URLSpan
                val textView = third as TextView
                // A caller-supplied link callback takes priority; only when it is null is the URL
                // opened with a view intent.
                if (onLinkClick != null) {
                    val url = item.url
                    onLinkClick(url)
                } else {
                    // The intent is started from the text view's own context, so no activity
                    // reference is needed in this branch.
                    val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                    textView.context.startActivity(openURL)
                }
            }
        }
    }
}
