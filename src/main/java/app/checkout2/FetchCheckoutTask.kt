/*
 * Loads delivery info for an order token, posts it wrapped in a UI event and stops loading; on
 * failure it posts the error and leaves isLoading unchanged.
 */
package app.checkout2

import app.event.UiEvent as ErrorEvent
import kotlinx.coroutines.CoroutineScope

class FetchCheckoutTask(val owner: CheckoutViewModel, private val orderToken: String) {
    suspend fun run(scope: CoroutineScope) {
        owner.paymentRepository.getDeliveryInfo(orderToken)
            .onSuccess { additionalInfo ->
                owner.deliveryInfo.postValue(ErrorEvent(additionalInfo))
                owner.isLoading.emit(false)
            }
            .onFailure { throwable ->
                owner.errorEvents.postValue(throwable)
            }
    }
}
