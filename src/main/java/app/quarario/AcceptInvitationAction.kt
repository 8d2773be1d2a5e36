/*
 * Accepts the invitation with the given id while the loading flag is raised. When the result is
 * accepted, it also marks the current order as collection delegated, both in the order repository
 * and in the view model.
 */
package app.quarario

import com.app.tgtg.model.remote.invitation.InvitationState
import com.app.tgtg.model.remote.order.OrderState

class AcceptInvitationAction(
    private val viewModel: QuaraRioOrderViewModel,
    private val invitationId: String,
) {

    suspend operator fun invoke() {
        viewModel.loading.value = true
        viewModel.invitationRepository.accept(invitationId)
            .onSuccess { invitation ->
                if (invitation.state == InvitationState.ACCEPTED) {
                    // If no order is loaded, the invitation is still stored but no order is
                    // updated.
                    viewModel.order.value?.let { order ->
                        val updated = order.copy(state = OrderState.COLLECTION_DELEGATED)
                        viewModel.orderRepository.replaceOrder(updated)
                        viewModel.order.value = updated
                    }
                }
                viewModel.invitation.value = invitation
            }
            .onFailure { e -> viewModel.errorEvents.emit(e) }
        viewModel.loading.value = false
    }
}
