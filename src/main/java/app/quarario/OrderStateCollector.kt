/*
 * Fetches one order by id into QuaraRioOrderViewModel and holds isLoading true while it works. On
 * success the order is published to orderFlow, and a redeemed order records whether it belongs to
 * the current user. A BriefOrder is handed to a separately launched coroutine before updateBrief
 * runs. Offered or delegated collections also launch an AcceptInvitationAction. The loading flag
 * is cleared on both the success and failure paths.
 */
package app.quarario

import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OrderStateCollector(
    private val viewModel: QuaraRioOrderViewModel,
    private val orderId: String
) {

    suspend fun collect() {
        viewModel.isLoading.value = true
        val result = viewModel.orderRepository.getOrder(orderId)
        val order = result.getOrNull()

        if (order != null) {
            viewModel.orderFlow.value = order

            if (order.state == OrderState.COLLECTION_OFFERED || order.state == OrderState.COLLECTION_DELEGATED) {
                // The launched coroutine is not awaited, so collect carries on at once.
                viewModel.viewModelScope.launch { AcceptInvitationAction(viewModel, orderId) }
            }

            if (order.state == OrderState.REDEEMED) {
                // Without a redeeming user the order counts as redeemed by the current user
                viewModel.isRedeemedByUser =
                    order.redeemingUserId?.let {
                        // For example, a redeemingUserId equal to the stored userId gives true,
                        // and any other id gives false.
                        it == viewModel.userRepository.get().userId
                    } ?: true
            }

            val briefOrder: BriefOrder = BriefOrder.orderToBriefOrder(
                viewModel.userRepository.get().userId,
                order
            )
            // This also runs without being awaited, alongside the updateBrief call that follows.
            viewModel.viewModelScope.launch { briefOrderCoroutine(viewModel, briefOrder) }
            viewModel.updateBrief(order)
            viewModel.isLoading.value = false
            return
        } else if (result.exceptionOrNull() != null) {
            viewModel.errorEvents.emit(result.exceptionOrNull()!!)
        }
        viewModel.isLoading.value = false
    }
}
