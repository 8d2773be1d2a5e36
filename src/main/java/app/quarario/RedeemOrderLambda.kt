/*
 * Takes the view model's current order, marks it ACTIVE, saves it through the order DAO, emits it,
 * refreshes it and signals reactivation. With no current order nothing happens, and the loading
 * flag is left as it was.
 */
package app.quarario

import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.CoroutineScope

// Puts the current order back into the active state and stores it locally.
class RedeemOrderLambda(
    private val viewModel: QuaraRioOrderViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val order2 = this.viewModel.orderData.order.value
        val orderCopy = order2?.copy(state = OrderState.ACTIVE)
        if (orderCopy == null) {
            return
        }
        // Saving comes first, so the emissions below run only after replaceOrder returns without
        // throwing.
        this.viewModel.orderStorage.orderDao.replaceOrder(orderCopy)
        this.viewModel.updatedOrder.emit(orderCopy)
        this.viewModel.refreshOrder(orderCopy)
        this.viewModel.orderReactivated.emit(true)
        this.viewModel.isLoading.emit(false)
    }
}
