/*
 * Authorizes a further payment step and routes the result. Pending actions take priority;
 * otherwise a confirmed payment completes the order. An unknown host starts a background retry,
 * and other failures become error events.
 */
package app.checkout2

import androidx.lifecycle.viewModelScope
import app.checkout.Thrown
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.response.PaymentProvider
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitPaymentOrder(private val owner: PaymentViewModel, val paymentToken: String, val provider: PaymentProvider, val payload: AuthorizationPayload) {

    suspend fun run(scope: CoroutineScope) {
        owner.isIdle = false
        owner.paymentRepository.authorizeAdditional(paymentToken, provider, payload)
            .onSuccess { payments ->
                owner.isIdle = true
                owner.isAwaitingPayment = false
                // If no actions are pending but the payment is not confirmed, this call ends
                // without completing the order.
                if (owner.pendingActions.isEmpty()) {
                    if (owner.isPaymentConfirmed(payments.paymentId)) {
                        // Biometrics are fetched only when the card is to be stored, and the order
                        // still completes if that fetch fails.
                        if (payload.storePaymentCard) {
                            owner.paymentRepository.getBiometrics(payments.paymentId).onSuccess {
                                owner.biometrics = it
                            }
                        }
                        owner.completeOrder(payments.orderId)
                    }
                } else {
                    owner.handlePendingActions(payments.orderId)
                }
            }
            .onFailure { throwable ->
                owner.isIdle = true
                if (throwable is UnknownHostException) {
                    // No connection: retry the authorization in the background
                    owner.retryJob = owner.viewModelScope.launch {
                        RetryPaymentOrder(owner, paymentToken, provider, payload).run(this)
                    }
                } else {
                    owner.errorEvents.k(Thrown(throwable))
                }
            }
    }
}
