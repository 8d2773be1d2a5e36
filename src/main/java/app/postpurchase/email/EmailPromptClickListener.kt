/*
 * Handles three email-prompt UI actions, chosen by the integer type. Type 1 skips ahead in the
 * purchase flow. Type 0 checks the entered email and then sends the order-confirmation email
 * request in the view model's coroutine scope. Any other type hides the error subtitle while text
 * is edited. The fragment supplies the binding, both view models and the loading callbacks, and
 * its binding must be non-null when type 0 or the default branch runs.
 */
package app.postpurchase.email

import android.text.Editable
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.main.nav.isInvalidEmail
import app.postpurchase.PostPurchaseViewModel
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import com.app.tgtg.model.remote.order.request.OrderConfirmedEmailRequest
import kotlinx.coroutines.launch
import v1.Callback

class EmailPromptClickListener(
    private val fragment: EmailPromptFragment,
    private val type: Int,
) : Callback {

    override fun accept(value: Any) {
        when(type) {
            1 -> {
                val view = value as View
                // Type 1 ignores the clicked view and moves the purchase flow on with
                // advanceStep(false).
                fragment.purchaseViewModel.advanceStep(false)
            }
            0 -> {
                val view = value as View
                val binding = fragment.binding!!
                val email = binding.inputField.text?.toString() ?: ""
                // Input that is empty or that isInvalidEmail rejects shows the error text and
                // returns before any request is made.
                if (email.isEmpty() || email.isInvalidEmail()) {
                    binding.subtitleView.text = fragment.getString(R.string.errormsg_email)
                    binding.subtitleView.visibility = View.VISIBLE
                    return
                }

                binding.subtitleView.visibility = View.GONE
                val vm = fragment.viewModel
                val purchaseVm = fragment.purchaseViewModel
                // A null order id is not skipped; the request is still sent, with null as its id.
                val orderId = purchaseVm.getOrderId()
                val successCallback: () -> Unit = { fragment.networkLoadingSuccess() }
                val failureCallback: (Throwable) -> Unit = { fragment.networkLoadingStop(it) }
                vm.viewModelScope.launch {
                    vm.apiService.sendOrderConfirmedEmail(
                        orderId?.value,
                        OrderConfirmedEmailRequest(email)
                    ).onSuccess {
                        // The accepted event is tracked before the fragment is told of success;
                        // failure skips tracking and hands the throwable to the fragment.
                        vm.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_EMAIL_POST_PURCHASE_ACCEPTED)
                        successCallback.invoke()
                    }.onFailure {
                        failureCallback.invoke(it)
                    }
                }
            }
            else -> {
                // The Editable is not read; any text change hides the subtitle, so an earlier
                // error disappears once the user starts typing again.
                val it = value as Editable
                val binding = fragment.binding!!
                binding.subtitleView.visibility = View.GONE
            }
        }
    }
}
