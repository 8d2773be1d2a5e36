/*
 * Routes each value from a collected flow to a UI target. The integer kind fixed at construction
 * decides both the target's expected type and the action. The actions are: float, long and config
 * state writes; a login layout bind; block-message navigation; order-change popups; a
 * lifecycle-gated post-purchase handler; a list scroll; toasts and dialog dismissal; or forwarding
 * into a channel. Boolean kinds 2, 7 and 8 go through onBoolean, which switches on the same kind
 * again. If the kind and target do not match, the first emit fails with a ClassCastException.
 */
package app.ui

import Gc.b_2
import actions.DeferredAction
import app.analytics.AnalyticsParam
import app.analytics.AnalyticsEvent as DonationEventType
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.viewModelScope
import appblock.AppBlockInfo
import app.ui.base.BaseActivity
import app.ui.base.AppViewModel as BaseViewModel
import app.ui.base.InsetsValues
import app.ui.base.baseViewModelLazy
import app.databinding.btnEmail
import app.databinding.tvTitle
import callbacks.CancellationAction
import com.app.tgtg.activities.ServerMessageActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.customview.LandingContinueButton
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.brief.BriefOrderChangeState
import com.app.tgtg.model.remote.order.OrderType
import app.badge.ui.LambdaDispatcher
import config.ConfigHolder
import config.ConfigSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lists.ListScrollState
import lists.scrollTo
import mainscreen.AcknowledgeOrderChangeTask
import mainscreen.AcknowledgeOrderChangesTask
import app.home.MainActivityEventHandler
import popups.OrderUpdatePopup as CollectionRemovedMultiplePopup
import popups.OrderStateChangedPopup as CollectionRemovedPopup
import app.obnedor.mainpopup.CollectionSentBackPopup
import app.obnedor.mainpopup.CollectionTimeChangedPopup
import app.obnedor.mainpopup.CollectionTimesChangedPopup
import purchaseevents.PostPurchaseEvent
import runtime.ObservableValue
import runtime.setValue
import app.serverselection.ServerSelectionFragment as ServerSelectDialog
import utils.LongStateOwner
import utils.ViewStateBinder
import kotlin.Pair
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class EventCollector(
    val target: Any,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kind 2 shows a toast only on true, and kind 7 stores the flag. Any other kind (8 when called
     * from emit) toasts the selected server's name on true and dismisses the dialog in both cases.
     */
    suspend fun onBoolean(z: Boolean) {
        when (kind) {
            2 -> {
                if (z) {
                    val context = target as Activity
                    Toast.makeText(context, context.getString(2132017926), Toast.LENGTH_SHORT).show()
                }
            }
            7 -> (target as ObservableValue).setValue(z)
            else -> {
                if (z) {
                    // The name comes from the dialog view model's current serverFlow value, which
                    // must be a Server.
                    val dialog = target as ServerSelectDialog
                    Toast.makeText(
                        dialog.requireActivity(),
                        "Welcome to " + (dialog.viewModel.serverFlow.value as Server).name,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                (target as ServerSelectDialog).dismiss()
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The value must be a Number; for example, an Int 3 is written as 3.0f.
            0 -> (target as FloatStateOwner).floatState.setFloatValue((value as Number).toFloat())
            1 -> {
                // A null emission does nothing.
                val info = value as AppBlockInfo?
                if (info != null) {
                    // The repository's block info is reset to null before navigating. The intent
                    // carries the message URL and block flag as extras.
                    val activity = target as BaseActivity
                    (activity.baseViewModelLazy.value as BaseViewModel).appRepository.appBlockInfo.setValue(null)
                    // Skipped when the target is already the message screen, so that screen is not
                    // started over itself.
                    if (activity !is ServerMessageActivity) {
                        val intent = Intent(activity, ServerMessageActivity::class.java)
                        intent.putExtra("MESSAGE_URL", info.messageUrl)
                        intent.putExtra("BLOCK_APP", info.blockApp)
                        activity.startActivity(intent)
                    }
                }
            }
            2 -> onBoolean(value as Boolean)
            3 -> {
                // The inset top value is bound to the title and the bottom value to the email
                // button.
                val insets = value as InsetsValues
                val loginActivity = target as LoginActivity
                val b = loginActivity.binding
                var appCompatTextView = b.tvTitle as AppCompatTextView
                ViewStateBinder.bindText(appCompatTextView, insets.top)
                val b2 = loginActivity.binding
                var landingContinueButton = b2.btnEmail as LandingContinueButton
                ViewStateBinder.bindButton(landingContinueButton, insets.bottom)
            }
            4 -> {
                val list = value as List<BriefOrder>
                val activity = target as MainActivity
                // Manufacturer orders are dropped before any grouping. Every later group and count
                // uses list2.
                val list2 = ArrayList<BriefOrder>()
                for (o in list) {
                    if (o.orderType != OrderType.MANUFACTURER) {
                        list2.add(o)
                    }
                }
                // The time-changed group covers plain and delegated time returns.
                val list3 = ArrayList<BriefOrder>()
                for (briefOrder in list2) {
                    if (briefOrder.changeState == BriefOrderChangeState.TIME_CHANGED ||
                        briefOrder.changeState == BriefOrderChangeState.DELEGATED_TIME_RETURNED
                    ) list3.add(briefOrder)
                }
                // The removed group covers cancellations and the delegate outcomes listed.
                val list4 = ArrayList<BriefOrder>()
                for (briefOrder in list2) {
                    if (briefOrder.changeState == BriefOrderChangeState.CANCELLED ||
                        briefOrder.changeState == BriefOrderChangeState.DELEGATED_CANCELLED ||
                        briefOrder.changeState == BriefOrderChangeState.DELEGATE_ACCEPTED ||
                        briefOrder.changeState == BriefOrderChangeState.DELEGATED_FULFILLED
                    ) list4.add(briefOrder)
                }
                // The sent-back group is separate, and only its first entry gets a popup.
                val list5 = ArrayList<BriefOrder>()
                for (o in list2) {
                    if (o.changeState == BriefOrderChangeState.DELEGATED_RETURNED) {
                        list5.add(o)
                    }
                }
                val popups = activity.popupManager
                // The popup manager is prepared only when a time or removal popup may follow.
                // mainViewBinding must be non-null then, or !! throws.
                if (list3.isNotEmpty() || list4.isNotEmpty()) {
                    popups.prepare(activity.mainViewBinding!!)
                }
                if (list5.isNotEmpty()) {
                    popups.addPopup(CollectionSentBackPopup(list5[0], MainActivityEventHandler(activity, 4)))
                }
                if (list3.isNotEmpty()) {
                    // A single time change adds a popup and launches its acknowledgement only when
                    // its timeInterval is set; otherwise nothing is added for it.
                    if (list3.size == 1) {
                        if (list3[0].timeInterval != null) {
                            popups.addPopup(CollectionTimeChangedPopup(list3[0]))
                            val viewModel = activity.viewModel
                            viewModel.viewModelScope.launch(
                                block = AcknowledgeOrderChangeTask(viewModel, list3[0], null)
                            )
                        }
                    } else {
                        popups.addPopup(CollectionTimesChangedPopup())
                        val viewModel = activity.viewModel
                        viewModel.viewModelScope.launch(
                            block = AcknowledgeOrderChangesTask(viewModel, null)
                        )
                    }
                }
                if (list4.isNotEmpty()) {
                    // The single-order branch tests list2, not list4. Example: orders
                    // [MANUFACTURER, TIME_CHANGED, CANCELLED] give list2 size 2, list3 size 1 and
                    // list4 size 1. That yields one time popup plus the multiple-removal popup,
                    // and the event is tracked with count 2.
                    if (list2.size == 1) {
                        popups.addPopup(
                            CollectionRemovedPopup(
                                list2[0],
                                MainActivityEventHandler(activity, 5),
                                LambdaDispatcher(10, activity, list2)
                            )
                        )
                        val viewModel = activity.viewModel
                        viewModel.viewModelScope.launch(
                            block = AcknowledgeOrderChangeTask(viewModel, list2[0], null)
                        )
                    } else {
                        popups.addPopup(CollectionRemovedMultiplePopup())
                        val viewModel = activity.viewModel
                        viewModel.viewModelScope.launch(
                            block = AcknowledgeOrderChangesTask(viewModel, null)
                        )
                    }
                    // The analytics count is the number of non-manufacturer orders, not just the
                    // removed ones.
                    val viewModel = activity.viewModel
                    val donationEventType = DonationEventType.SCREEN_ORDER_CHANGED_ALERT
                    val params = mapOf(Pair(AnalyticsParam.ORDER_CHANGED_COUNT, list2.size))
                    viewModel.trackEvent(donationEventType, params)
                }
                // showNext is called on every emission, even when no popup was added.
                popups.showNext("end high prio // Order change", activity.viewModel.isBusinessMode())
            }
            5 -> {
                val event = value as PostPurchaseEvent
                val activity = target as PostPurchaseActivity
                val state = Lifecycle.State.RESUMED
                val lifecycle = activity.lifecycle
                if (state.compareTo(Lifecycle.State.CREATED) >= 0) {
                    val mainDispatcher = Dispatchers.Main.immediate
                    // Fast path: when no main-thread dispatch is needed, the event is handled at
                    // once if the lifecycle is at least RESUMED. A destroyed lifecycle throws
                    // LifecycleDestroyedException instead.
                    val dispatchNeeded = mainDispatcher.isDispatchNeeded(coroutineContext)
                    if (!dispatchNeeded) {
                        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                            throw LifecycleDestroyedException()
                        }
                        if (lifecycle.currentState.compareTo(state) >= 0) {
                            PostPurchaseActivity.handleState(activity, event)
                            return
                        }
                    }
                    // Wait until the lifecycle reaches the target state, then run the action
                    val action = DeferredAction(26, activity, event)
                    // Suspends the collector until the continuation resumes. The observer is built
                    // from the lifecycle, continuation and deferred action. It is added directly
                    // when already on main, or via a task posted to the main dispatcher otherwise.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val observer = androidx.lifecycle.I0_2(lifecycle, continuation, action)
                        if (dispatchNeeded) {
                            mainDispatcher.dispatch(
                                EmptyCoroutineContext,
                                androidx.lifecycle.H0_2(lifecycle, observer, 1)
                            )
                        } else {
                            lifecycle.addObserver(observer)
                        }
                        // On cancellation, CancellationAction receives the dispatcher, lifecycle
                        // and observer.
                        continuation.invokeOnCancellation(
                            CancellationAction(24, mainDispatcher, lifecycle, observer)
                        )
                    }
                } else {
                    throw IllegalArgumentException("target state must be CREATED or greater, found $state".toString())
                }
            }
            // Every emission scrolls the list back to index 0; the value itself is ignored.
            6 -> ListScrollState.scrollTo(target as ListScrollState, 0)
            7 -> onBoolean(value as Boolean)
            8 -> onBoolean(value as Boolean)
            // The value must be a Number, which is converted to Long.
            9 -> (target as LongStateOwner).longState.setValue((value as Number).toLong())
            // Replaces the holder's current snapshot; the value must be a non-null ConfigSnapshot.
            10 -> (target as ConfigHolder).current.set(value as ConfigSnapshot)
            else -> (target as SendChannel<Any>).send(value ?: b_2.b)
        }
    }
}
