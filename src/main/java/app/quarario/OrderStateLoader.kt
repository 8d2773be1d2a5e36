/*
 * Loads an order by id into the view model's observable fields and holds the loading flag up for
 * the length of the request.
 */
package app.quarario

import com.app.tgtg.model.remote.order.Order

class OrderStateLoader(
    private val repository: QuaraRioOrderViewModel,
    private val order: Order,
) {
    suspend fun load() {
        repository.isLoading.value = true
        repository.orderRepository.getOrder(order.orderId)
            .onSuccess {
                repository.order.value = it
                repository.orderState.value = it.state
                repository.isLoading.value = false
            }
            .onFailure {
                // A failure leaves the previously loaded order and state untouched, and loading is
                // cleared in both branches.
                repository.errors.emit(it)
                repository.isLoading.value = false
            }
    }
}
