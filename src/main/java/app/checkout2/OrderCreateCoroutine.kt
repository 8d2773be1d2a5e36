/*
 * Places an order for the checkout's current item and, on success, replaces the payment-options
 * dialog with a payment dialog. run() reads the item, address and timer value from
 * CheckoutViewModel, raises loadingFlow, then calls the payment repository. A failed request goes
 * to the error flow, and any state other than a SUCCESS with an order goes to orderStateFlow. The
 * navigation path reads its data from the host fragment's own view model rather than the one
 * passed in.
 */
package app.checkout2

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutHost
import app.payment.PaymentFragment
import app.payment.PaymentOptionsFragment
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import kotlinx.coroutines.launch

/**
 * Creates order and handles navigation based on response
 * - SUCCESS: Navigates to payment screen, or emits the state when no order came back
 * - other states: Emits the state
 * - failed request: Emits the error
 */
class OrderCreateCoroutine(
    private val viewModel: CheckoutViewModel,
    private val host: CheckoutHost
) {
    /**
     * Returns without touching any flow when there is no current item or the item has no itemId,
     * so loading is never raised in that case.
     */
    suspend fun run() {
        val currentItem = viewModel.currentItem()
        if (currentItem == null) {
            return
        }
        val itemId = currentItem.information?.itemId ?: return

        viewModel.loadingFlow.emit(true)

        // A missing address or userAddressId sends null to createOrder, and the timer value is
        // passed as read.
        val addressId = viewModel.addressFlow.value?.userAddressId
        val timerSeconds = viewModel.timerState.value

        viewModel.paymentRepository
            .createOrder(itemId, timerSeconds, addressId)
            .onFailure { error ->
                viewModel.errorFlow().value = error
                // This bare return leaves run() itself, not just the lambda, so nothing after the
                // request runs on failure.
                return
            }
            .onSuccess { response ->
                when (response.state) {
                    CreateOrderResponse.CreateOrderState.SUCCESS -> {
                        // This is stored before the null check, so a SUCCESS with no order writes
                        // null under orderId.
                        viewModel.savedState["orderId"] = response.order?.orderId

                        if (response.order != null) {
                            val orderCreatedAt = System.currentTimeMillis().toString()

                            // Navigate to payment
                            val paymentOptionsFragment = host as PaymentOptionsFragment
                            // Re-reads the item through the fragment's view model, and the cast
                            // above requires host to be a PaymentOptionsFragment.
                            val currentItemId =
                                paymentOptionsFragment.viewModel.currentItem()?.information?.itemId
                            if (currentItemId == null) {
                                // Clears the loading flag of the fragment's view model in that
                                // view model's scope, and then the dialog closes with an error
                                // toast.
                                paymentOptionsFragment.viewModel.viewModelScope.launch {
                                    SetFlagCoroutine(
                                        paymentOptionsFragment.viewModel,
                                        false
                                    ).run()
                                }
                                paymentOptionsFragment.dismissWithSource(" orderCreated, itemIdNull")
                                Toast.makeText(
                                    paymentOptionsFragment.requireContext(),
                                    paymentOptionsFragment.getString(R.string.alert_title_error),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            } else {
                                // Any exception in this block ends in the catch, such as a missing
                                // return_url argument or a null current item hitting !!. The catch
                                // dismisses the dialog with the message and shows a generic error
                                // toast.
                                try {
                                    val selectedMethod =
                                        paymentOptionsFragment.viewModel.paymentMethod.value
                                    val isDonation = paymentOptionsFragment.viewModel.isDonation
                                    val returnUrl =
                                        paymentOptionsFragment.requireArguments()
                                            .getString("return_url")!!

                                    val paymentFragment = PaymentFragment()
                                    paymentFragment.router = paymentOptionsFragment.listener
                                    val remoteItemId =
                                        paymentOptionsFragment.viewModel.currentItem()!!.information.itemId
                                    val createdAt = System.currentTimeMillis()

                                    // The payment dialog gets its inputs only through these keys,
                                    // and createdAt holds the epoch-millisecond time at this
                                    // point.
                                    paymentFragment.arguments = bundleOf(
                                        "selectedPaymentMethod" to selectedMethod,
                                        "isDonation" to isDonation,
                                        "returnUrl" to returnUrl,
                                        "orderCreatedAt" to createdAt,
                                        "itemId" to remoteItemId
                                    )
                                    // Dismissed with state loss allowed, then the payment dialog
                                    // is shown on the activity's fragment manager rather than on
                                    // the closing fragment.
                                    paymentOptionsFragment.dismissAllowingStateLoss()
                                    val currentActivity: AppCompatActivity =
                                        paymentOptionsFragment.requireActivity() as AppCompatActivity
                                    paymentFragment.show(
                                        currentActivity.supportFragmentManager,
                                        "PaymentFragment"
                                    )
                                } catch (e: Exception) {
                                    td.c_2.a.b(e)
                                    paymentOptionsFragment.dismissWithSource("orderCreated ex, " + e.message)
                                    Toast.makeText(
                                        paymentOptionsFragment.requireContext(),
                                        paymentOptionsFragment.getString(R.string.error_generic),
                                        Toast.LENGTH_SHORT
                                    ).show();
                                }
                            }
                        } else {
                            viewModel.orderStateFlow.emit(response.state)
                        }
                        // Reached after every SUCCESS path, so loading clears whether the dialog
                        // was swapped, an error was shown or the state was emitted.
                        viewModel.loadingFlow.emit(false)
                    }
                    else -> {
                        // For any non-SUCCESS state, loading is cleared before the state is
                        // emitted.
                        viewModel.loadingFlow.emit(false)
                        viewModel.orderStateFlow.emit(response.state)
                    }
                }
            }
    }
}
