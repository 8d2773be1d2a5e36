/*
 * Cancels an order through the payment repository and updates the owning view model with the
 * result. On success it publishes any abort state and drops the order; on failure it flags the
 * abort as failed and posts the error. Both outcomes send a checkout-failed analytics event.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import kotlinx.coroutines.CoroutineScope

class AbortOrderTask(val owner: CheckoutViewModel, private val orderId: String, val reason: String) {
    suspend fun run(scope: CoroutineScope) {
        owner.paymentRepository.cancelOrder(orderId)
            .onSuccess { abortOrderResponse ->
                val state = abortOrderResponse.state
                // A response without a state emits nothing, but the order is still cleared below.
                if (state != null) {
                    owner.abortStates.emit(state)
                }
                // The aborted order must not be restored any more
                owner.savedStateHandle.remove<String>("orderId")
                // Clearing happens only after a successful cancel, so after a failed cancel the
                // order stays current.
                owner.paymentRepository.clearCurrentOrder()
                // The cause is the string form of ORDER_ABORTED, then " :", then the caller's
                // reason; for example, the reason "timeout" ends the cause with " :timeout".
                owner.trackEvent(
                        AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                        mapOf(
                                Pair(AnalyticsParam.CHECKOUT_ERROR_CAUSE, "${CheckoutErrorReason.ORDER_ABORTED} :$reason")
                        )
                )
            }
            .onFailure { throwable ->
                owner.abortFailed = true
                // abortFailed is set before the error is posted.
                owner.errorEvents.postValue(throwable)
                val errorMessage = "${CheckoutErrorReason.CANCEL_ORDER_API}, ${throwable.message}"
                owner.trackEvent(
                        AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                        mapOf(Pair(AnalyticsParam.CHECKOUT_ERROR_CAUSE, errorMessage))
                )
            }
    }
}
