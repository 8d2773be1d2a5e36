@file:Suppress("UNCHECKED_CAST")

package app.payment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.checkout.PaymentOperation
import app.checkout.Success
import app.checkout.Thrown
import app.checkout2.CheckoutViewModel
import app.checkout2.ViewModelHolder
import app.checkout2.abortOrder
import app.checkout2.paymentPolling
import app.checkout2.reload
import app.checkout2.toPaymentMethod
import app.dialog.MessageDialog
import app.payment2.GooglePayConfigurator
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.action.ActionComponent
import com.adyen.checkout.components.core.action.ActionComponentCallback
import com.adyen.checkout.components.core.action.AwaitAction
import com.adyen.checkout.components.core.action.QrCodeAction
import com.adyen.checkout.googlepay.GooglePayComponent
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.local.payment.ResumePaymentData
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.payment.SatispayPayload
import java.util.concurrent.atomic.AtomicBoolean
import util.getParcelableCompat
import kotlinx.coroutines.launch

/**
 * The payment sheet for an order the checkout just created (its id is in the checkout's saved
 * state). It pays with the method picked in the checkout: Google Pay through its sheet, the
 * others through the payment provider's components and the follow-up actions the payment answer
 * carries. The order counts as paid only once the backend reports the payment captured or
 * authorized; any error or the shopper closing the sheet ends it unpaid. [router] hears when the
 * sheet is done.
 */
class PaymentFragment : PaymentErrorInterface() {
    var router: PaymentRouter? = null
    var actionType: String? = null
    var googlePayComponent: GooglePayComponent? = null
    private var actionComponent: ActionComponent? = null

    private val holder: ViewModelHolder by viewModels()
    private val checkout: CheckoutViewModel by activityViewModels()

    val adyenActionComponents = lazy(ActionComponentProvider(this, 4))

    val actionComponentListener = object : ActionComponentCallback {
        override fun onAdditionalDetails(actionComponentData: ActionComponentData) = handleAuthorization(
            AuthorizationPayload(payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD, adyenPayload = ActionComponentData.SERIALIZER.serialize(actionComponentData).toString())
        )

        override fun onError(componentError: ComponentError) = onPaymentError(actionType ?: "ACTION", componentError.errorMessage)
    }

    fun paymentViewModel() = holder

    fun checkoutViewModel() = checkout

    // A sheet opened to resume an earlier order (newInstance) takes that order from the stored
    // resume payment, and its bag, store and quantity for the success screen from the order.
    private var resumedOrderId: String? = null
    private var resumedOrder: Order? = null

    private fun orderId(): String? = checkout.savedStateHandle["orderId"] ?: resumedOrderId

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(this) { ViewCallback(this@PaymentFragment, 0).invoke(this) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ProgressBar(context))
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { ViewCallback(this@PaymentFragment, 1).invoke(it) }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        holder.handle["orderId"] = orderId()
        holder.state().observe(viewLifecycleOwner) { onPaymentOperation(it) }
        if (savedInstanceState != null) return
        if (orderId() == null && arguments?.containsKey("itemId") == true) {
            holder.viewModelScope.launch {
                resumedOrderId = holder.repository.findExpiredResumePayment()?.orderId
                holder.handle["orderId"] = orderId()
                resumedOrder = resumedOrderId?.let { holder.repository.getOrder(it).getOrNull()?.order }
                pollPayment()
            }
            return
        }
        val method = checkout.paymentMethod.value
        // The payment starts: it is kept, so that a start of the app while it is pending resumes it.
        orderId()?.let { orderId ->
            val args = requireArguments()
            val resume = ResumePaymentData(
                orderCreatedAt = args.getLong("orderCreatedAt", System.currentTimeMillis()),
                orderId = orderId,
                itemId = args.get("itemId")?.toString(),
                selectedPaymentMethods = listOfNotNull(args.getParcelableCompat("selectedPaymentMethod", PaymentMethods::class.java)),
                returnUrl = args.getString("returnUrl"),
                isDonation = args.getBoolean("isDonation"),
            )
            holder.viewModelScope.launch { holder.repository.saveResumePaymentData(resume) }
        }
        if (method?.paymentType == PaymentType.GOOGLEPAY && method.adyenPayload != null) {
            startGooglePay(method.toPaymentMethod())
        } else {
            pollPayment()
        }
    }

    private fun startGooglePay(paymentMethod: com.adyen.checkout.components.core.PaymentMethod) {
        val total = checkout.priceSpecification?.total
        val amount = Amount(total?.code, total?.minorUnits?.toLong() ?: 0L)
        val configurator = GooglePayConfigurator(requireActivity(), paymentMethod, AuthorizationCallback(this, 0), this)
        val configuration = configurator.createGooglePayConfiguration(amount, false)
        GooglePayComponent.PROVIDER.isAvailable(
            requireActivity().application,
            paymentMethod,
            configuration,
            GooglePayAvailabilityCallback(this, configurator, configuration, 1),
        )
    }

    private fun onPaymentOperation(operation: PaymentOperation?) {
        when (operation) {
            null -> {}
            is Success -> {
                router?.onPaymentEnded()
                // A paid order is no longer resumed.
                checkout.viewModelScope.launch { holder.reload() }
                // A paid order goes on to the purchase's success screens, with the extras they read.
                val item = checkout.item
                val itemId = item?.information?.itemId ?: resumedOrder?.itemId?.let { ItemId(it) }
                startActivity(Intent(requireContext(), PostPurchaseActivity::class.java)
                    .putExtra("ORDER_ID", operation.orderId)
                    .putExtra("ITEM_ID", itemId)
                    .putExtra("STORE_NAME", item?.store?.storeName ?: resumedOrder?.storeName)
                    .putExtra("QUANTITY", resumedOrder?.quantity ?: checkout.selectedQuantity.value)
                    .putExtra("IS_MANUFACTURE", item?.itemType == ItemType.MANUFACTURER)
                    .putExtra("IS_CHARITY", item?.itemType == ItemType.CHARITY)
                    .putExtra("IS_DONATION", checkout.isDonation)
                    .putExtra("SHARING_URL", "https://links.example/item/$itemId/"))
                dismissAllowingStateLoss()
            }
            is Thrown -> onPaymentError("ORDER", operation.throwable.message)
            else -> onPaymentError("ORDER", operation::class.simpleName)
        }
    }

    /** Waits for the backend to report the order's payment final; the outcome arrives as a state. */
    private fun pollPayment() {
        val orderId = orderId() ?: return closeScreen(false)
        holder.viewModelScope.launch { holder.paymentPolling(AtomicBoolean(true), orderId, null) }
    }

    /** A component authorized the payment: the payload goes to the backend, then the payment is awaited. */
    fun handleAuthorization(payload: AuthorizationPayload) {
        val orderId = orderId() ?: return closeScreen(false)
        holder.viewModelScope.launch {
            holder.repository.authorizeAdditional(orderId, PaymentProvider.ADYEN, payload)
                .onSuccess { holder.paymentPolling(AtomicBoolean(true), orderId, null) }
                .onFailure { holder.state().postValue(Thrown(it)) }
        }
    }

    fun completeOrder(orderId: String) = holder.onPaymentCompleted(orderId)

    fun dismissActionComponent() {
        actionComponent = null
        actionType = null
    }

    fun showDialog(dialog: MessageDialog) = dialog.show(childFragmentManager, "MessageDialog")

    /** Closes the sheet unpaid, aborting its order so the bag is given back (or, once paid, just closes it). */
    fun closeScreen(paid: Boolean) {
        if (paid) router?.onPaymentEnded() else router?.onDismissed()
        val orderId = orderId()
        if (!paid && orderId != null) checkout.viewModelScope.launch { holder.abortOrder(orderId); holder.reload() }
        dismissAllowingStateLoss()
    }

    override fun handleNewIntent(intent: Intent) = pollPayment()

    override fun handleAction(provider: PaymentProvider, action: Action?, info: SatispayPayload?) {
        if (action == null) return pollPayment()
        val kind = when (action) {
            is QrCodeAction -> 2
            is AwaitAction -> 3
            else -> 1
        }
        val component = ActionComponentProvider(this, kind).invoke() as ActionComponent
        actionComponent = component
        component.handleAction(action, requireActivity())
    }

    override fun handleResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) pollPayment() else closeScreen(false)
    }

    override fun onPaymentError(paymentMethod: String, errorMessage: String?) {
        checkout.trackEvent(
            AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
            mapOf(AnalyticsParam.CHECKOUT_ERROR_CAUSE to "$paymentMethod: $errorMessage"),
        )
        context?.let { Toast.makeText(it, R.string.error_generic, Toast.LENGTH_SHORT).show() }
        closeScreen(false)
    }

    // The item screens' names for the calls above: they reach this sheet under the tag
    // "PaymentFragment".
    fun handlePaymentAction(provider: PaymentProvider, action: Action?, info: SatispayPayload?) = handleAction(provider, action, info)

    fun handlePaymentRequired(provider: PaymentProvider, action: Action?, info: SatispayPayload?) = handleAction(provider, action, info)

    fun handleActivityResult(resultCode: Int, data: Intent?) = handleResult(resultCode, data)

    fun handleRedirectIntent(intent: Intent) = handleNewIntent(intent)

    /** Asked again after a third-party payment step closed: checks the payment once more. */
    fun update(refresh: Boolean) {
        if (refresh) pollPayment()
    }

    companion object {
        /**
         * The sheet that resumes paying an order made earlier: its chosen methods, return URL,
         * donation flag and item, with [router] told when it is done (a PaymentRouter, or a
         * callback run when the screen's pay button may be used again).
         */
        fun newInstance(
            selectedPaymentMethods: List<PaymentMethods>,
            returnUrl: String?,
            isDonation: Boolean,
            itemId: String?,
            router: Any?,
        ): PaymentFragment = PaymentFragment().apply {
            this.router = router as? PaymentRouter ?: (router as? () -> Any?)?.let { callback ->
                object : PaymentRouter {
                    override fun enableButton() {
                        callback()
                    }
                }
            }
            arguments = bundleOf(
                "selectedPaymentMethod" to selectedPaymentMethods.firstOrNull(),
                "isDonation" to isDonation,
                "returnUrl" to returnUrl,
                "itemId" to itemId,
            )
        }
    }
}
