/*
 * Fetches the invitation whose id the view model derives from its state, then loads that
 * invitation's order by its external id. If a pending entry exists, it is discarded instead,
 * loading is cleared and nothing is fetched.
 */
package app.quarario

import app.network.ApiException

class FetchInvitationAction(private val viewModel: QuaraRioOrderViewModel) {

    suspend operator fun invoke() {
        viewModel.pending?.let { pending ->
            viewModel.pendingStore.discard(pending)
            viewModel.loading.value = false
            return
        }
        val id = viewModel.invitationIdFromState() ?: return
        viewModel.loading.value = true
        viewModel.invitationRepository.fetch(id)
            .onSuccess { invitation ->
                viewModel.invitation.value = invitation
                viewModel.loadOrder(invitation.externalId)
            }
            .onFailure { e ->
                if (e is ApiException && e.code == "ENTITY_NOT_FOUND_IN_REGION") {
                    viewModel.invitationNotFound.value = true
                } else {
                    viewModel.errorEvents.emit(e)
                }
                viewModel.loading.value = false
            }
    }
}
