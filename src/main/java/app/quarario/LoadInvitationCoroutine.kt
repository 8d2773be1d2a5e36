package app.quarario

/**
 * Loads the invitation, updates the stored orders for its id and flags the invitation as requested.
 */
internal class LoadInvitationCoroutine(private val viewModel: QuaraRioOrderViewModel, private val invitationId: String) {
    suspend operator fun invoke() {
        viewModel.isLoading.emit(true)
        val result = viewModel.invitationRepository.getInvitation(invitationId)
        // The elvis branch runs only when no invitation came back; then only loading is cleared
        // and invitationRequested is not emitted.
        result.getOrNull()?.let { invitation ->
            viewModel.receiptSyncDao.updateInvitationIdForOrdersByRelatedEntity(invitation.id)
            viewModel.orderDao2.clearInvitationIdForOrdersByRelatedEntity(invitation.id)
            viewModel.isLoading.emit(false)
            viewModel.invitationRequested.emit(true)
        } ?: viewModel.isLoading.emit(false)
    }
}
