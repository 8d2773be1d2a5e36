/*
 * Acts as a single-argument callback whose behaviour is chosen by the integer kind. Four untyped
 * captured values are cast back to concrete types inside the matching branch. Kind 0 handles a
 * decline or checkout choice for a charity item, 1 routes a chosen payment method, 2 shows the
 * active-order banner and starts a countdown, 3 checks a name typed into a popup, 4 installs a
 * swipe listener, and any other kind forwards a payment action to the dialog's activity. The
 * argument passed to invoke and the captured slots must hold the types the branch casts to, or a
 * ClassCastException is thrown when it is invoked.
 */
package app.charity2

import R.d2_2
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.checkout2.PaymentSelectedCoroutine
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding
import app.home.MainActionLambda as ListOrdersAction
import app.home.MainActionLambda
import app.home.PickupCountdownSuspend
import app.obnedor.mainpopup.ActiveOrderBannerPopup
import app.payment.DelayedFalseCoroutine
import app.payment.PaymentOptionsFragment
import app.torlania.TorlaNiaViewModel
import ui.torlania.SwipeToRedeemListener
import app.ui2.OrderPaymentCallback
import app.ui2.PaymentActionDialog
import app.ui2.PaymentMethodDialogFragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.ui.support.CharityCheckoutSheets
import app.util.CollectionUtils
import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.payment.SatispayPayload
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each branch reads capturedA to capturedD in its own way, so the order of values at construction
 * must match the casts in the branch for that kind.
 */
class ActionHandler2(
    private val kind: Int,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedC: Any?,
    private val capturedD: Any?,
) : (Any?) -> Unit {

    /**
     * Passes the arguments in order into slots A to D with kind fixed at 4, matching the casts in
     * branch 4.
     */
    constructor(
        scope: CoroutineScope,
        onRedeemRequested: () -> kotlin.Unit,
        viewModel: TorlaNiaViewModel,
        swiperAlpha: MutableFloatState,
    ) : this(4, scope, onRedeemRequested, viewModel, swiperAlpha)

    /**
     * The expected type of o depends on kind: Boolean for 0, PaymentMethods for 1, List<Order> for
     * 2, the view binding for 4. Kind 3 and the fallback branch ignore it.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val viewModel = capturedA as CharityItemViewModel
                val function = capturedB as () -> kotlin.Unit
                val item = capturedC as CharityItem?
                val context = capturedD as Context
                // True means decline: the decline event is tracked and DeclineItemCoroutine is
                // launched with a wrapper that calls the captured function. False opens the
                // checkout sheet instead.
                if (o as Boolean) {
                    val closeScreen: () -> kotlin.Unit = { function() }
                    // Tracking reads the item currently held in viewModel.charityItem, not the
                    // captured item. Any missing link in the chain puts a null value into the map.
                    val currentItem = viewModel.charityItem.value
                    viewModel.trackEvent(
                        AnalyticsEvent.ACTION_DECLINE,
                        mapOf(
                            AnalyticsParam.ITEM_ID to currentItem?.information?.itemId?.value,
                            AnalyticsParam.ITEM_TYPE to currentItem?.itemTypeForTrackingValue(),
                        )
                    )
                    viewModel.viewModelScope.launch(block = DeclineItemCoroutine(viewModel, closeScreen, null))
                } else {
                    // The item must be loaded, and the context must be an AppCompatActivity or the
                    // cast throws.
                    CharityCheckoutSheets.newInstance(
                        item!!,
                        viewModel.savedStateHandle.get<String>("enter_from"),
                        "https://charity.example",
                        CharityCheckoutSheetCallback(),
                    ).show((context as AppCompatActivity).supportFragmentManager, "CHECKOUT")
                    // The purchase-started event is sent after the sheet is shown, and IS_DONATION
                    // is always false on this path.
                    val currentItem = viewModel.charityItem.value
                    viewModel.trackEvent(
                        AnalyticsEvent.CORE_PURCHASE_STARTED,
                        mapOf(
                            AnalyticsParam.IS_DONATION to false,
                            AnalyticsParam.ITEM_ID to currentItem?.information?.itemId?.value,
                            AnalyticsParam.STORE_ID to currentItem?.store?.storeId?.value,
                            AnalyticsParam.ITEM_TYPE to currentItem?.itemTypeForTrackingValue(),
                        )
                    )
                }
            }

            1 -> {
                val scope = capturedA as CoroutineScope
                val dialog = capturedC as PaymentOptionsFragment
                val sheetState = capturedD as d2_2
                val bottomsheet = capturedB as MutableState<Boolean>
                val methods = o as PaymentMethods
                scope.launch { DelayedFalseCoroutine(sheetState, bottomsheet) }
                val type = PaymentType.FAKE_DOOR
                // Only the fake-door type without vouchers shows the method dialog. Any other
                // combination goes to the checkout view model.
                if (methods.paymentType == type && !methods.hasVouchersEnabled) {
                    val bundle = Bundle()
                    val url = methods.icons?.largeIcons?.getOrNull(0)?.url
                    // The icon and name arguments are added only when present, so the dialog may
                    // receive an empty bundle. For example, with no large icons the URL is null
                    // and the key is not written.
                    if (url != null) {
                        bundle.putString("paymentMethodIcon", url)
                    }
                    val displayValue = methods.recurringInfo?.getDisplayValueFromPaymentType(type)
                    if (displayValue != null) {
                        bundle.putString("paymentMethodName", displayValue)
                    }
                    val methodDialog = PaymentMethodDialogFragment()
                    methodDialog.arguments = bundle
                    dialog.paymentMethodDialog = methodDialog
                    // Showing the dialog through the child fragment manager ties it to the options
                    // fragment's lifecycle.
                    methodDialog.show(dialog.childFragmentManager, "ape_view")
                } else {
                    val viewModel = dialog.checkoutViewModel
                    // The selection is handled in the checkout view model's own scope, so it is
                    // not tied to the scope captured in slot A.
                    viewModel.viewModelScope.launch { PaymentSelectedCoroutine(viewModel, methods).run() }
                }
            }

            2 -> {
                val activity = capturedA as MainActivity
                val popup = capturedC as ActiveOrderBannerPopup
                val delay = capturedD as Ref.IntRef
                val order = capturedB as Order
                val listOrders = o as List<Order>
                // The banner is prepared and the popup attached before the empty check, so both
                // happen even for an empty or null list. mainViewBinding must be non-null here, or
                // the !! throws.
                activity.prepareBanner()
                popup.attach(activity.mainViewBinding!!)
                if (CollectionUtils.isNotNullOrEmpty(listOrders)) {
                    // delay.element is read at call time, so any change made to the IntRef before
                    // this callback runs is picked up.
                    popup.bind(
                        activity.mainViewBinding!!,
                        activity.viewModel.bannerConfig(),
                        delay.element,
                        ListOrdersAction(1, activity, listOrders, order),
                        listOrders,
                    )
                    // The new job overwrites any earlier reference in pendingJob.
                    activity.pendingJob = activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = PickupCountdownSuspend(listOrders, activity, order),
                    )
                }
            }

            3 -> {
                val etName = capturedA as Ref.ObjectRef<*>
                val tvError = capturedC as Ref.ObjectRef<*>
                val activity = capturedD as CharityOrderActivity
                val window = capturedB as PopupWindow
                // Names shorter than three characters show the error instead of closing the popup
                if ((etName.element as EditText).length() < 3) {
                    (tvError.element as TextView).visibility = View.VISIBLE
                } else {
                    // The name is stored on the view model before onNameEntered runs, so that
                    // method can read it. The popup is dismissed last.
                    activity.viewModel.name = (etName.element as EditText).text.toString()
                    activity.onNameEntered()
                    window.dismiss()
                }
            }

            4 -> {
                val scope = capturedA as CoroutineScope
                val onRedeemRequested = capturedB as () -> kotlin.Unit
                val viewModel = capturedC as TorlaNiaViewModel
                val swiperAlpha = capturedD as MutableFloatState
                val binding = o as SpecialRewardRedeemerViewBinding
                // SeekBar keeps a single change listener, so this replaces any listener set
                // earlier on orderSwiper.
                binding.orderSwiper.setOnSeekBarChangeListener(
                    SwipeToRedeemListener(swiperAlpha, viewModel, binding, onRedeemRequested, scope)
                )
            }

            else -> {
                // Any kind outside 0 to 4 lands here. Action and payload may be null and are
                // passed through as they are.
                val dialog = capturedA as PaymentActionDialog
                val provider = capturedC as PaymentProvider
                val action = capturedD as Action?
                val payload = capturedB as SatispayPayload?
                val activity = dialog.activity
                // If the dialog has no activity, or the activity does not implement
                // OrderPaymentCallback, the action is silently dropped.
                if (activity is OrderPaymentCallback) {
                    activity.handlePaymentAction(provider, action, payload)
                }
            }
        }
    }
}
