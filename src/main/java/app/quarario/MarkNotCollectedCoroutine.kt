/*
 * Fetches the invitation and, on success, marks the order NOT_COLLECTED in the database, in
 * orderFlow and in orderStateFlow. Failures go to errorEvents.
 */
package app.quarario

import app.order.dao.OrderDao_Impl
import app.util.updateOrderStateRemote
import com.app.tgtg.model.remote.order.OrderState

suspend fun markNotCollectedCoroutine(viewModel: QuaraRioOrderViewModel, orderId: String) {
    viewModel.loading.emit(true)
    viewModel.invitationRepository.fetchInvitation(orderId).fold(
        onSuccess = {
            (viewModel.orderRepository.orderDao as OrderDao_Impl).updateOrderStateRemote(
                orderId, OrderState.NOT_COLLECTED, sync = false
            )
            val updated = viewModel.orderHolder.order.value?.copy(state = OrderState.NOT_COLLECTED)
            viewModel.orderFlow.emit(updated)
            viewModel.orderStateFlow.emit(OrderState.NOT_COLLECTED)
        },
        onFailure = { viewModel.errorEvents.emit(it) }
    )
    // This is reached after either the success or the failure branch, which clears the loading
    // flag set above.
    viewModel.loading.emit(false)
}
