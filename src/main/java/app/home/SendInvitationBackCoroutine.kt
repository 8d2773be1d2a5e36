package app.home

import kotlinx.coroutines.CoroutineScope

/** Sends a delegated order's invitation back from the collection-time popup (HomeViewModel.processInvitationCoroutine). */
class SendInvitationBackCoroutine(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val invitationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.processInvitationCoroutine(invitationId)
    }
}
