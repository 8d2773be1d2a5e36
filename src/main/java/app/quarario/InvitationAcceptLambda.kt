package app.quarario

import kotlinx.coroutines.CoroutineScope

/** Loads the order of an invitation this user received (the accept flow of a settled invitation). */
class InvitationAcceptLambda(
    private val viewModel: QuaraRioOrderViewModel,
    private val invitationId: String?,
    private val isDelegated: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectDelegationOrder(invitationId, isDelegated)
    }
}
