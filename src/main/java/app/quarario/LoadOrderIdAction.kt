/*
 * Reads the order id from saved state and refreshes the order, passing null when none is stored.
 */
package app.quarario

import com.app.tgtg.model.OrderId

class LoadOrderIdAction(private val viewModel: OrderViewModel) {

    suspend operator fun invoke() {
        val orderId = viewModel.savedStateHandle.get<String>("order_id")
            ?.let { OrderId(it) }
        viewModel.refreshOrder(orderId?.value)
    }
}
