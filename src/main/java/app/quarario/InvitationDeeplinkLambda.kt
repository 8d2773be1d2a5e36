/*
 * Looks up an invitation for a deeplink through the order repository and turns the result into
 * view-model signals, setting the loading flag before the lookup. The invitation's sender and
 * recipient are compared with the current user's id to choose between auto-accepting through
 * InvitationAcceptLambda, opening the related entity, emitting the invitation as pending, or
 * marking it unavailable. Failures are split by ApiException error code into other-region,
 * not-found and generic error signals.
 */
package app.quarario

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.network.ApiException
import com.app.tgtg.model.remote.invitation.InvitationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Resolves an invitation deeplink and routes the user by their role in the invitation.
class InvitationDeeplinkLambda(
    private val viewModel: QuaraRioOrderViewModel,
    private val deeplink: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.isLoading.emit(true)
        val result = this.viewModel.orderRepository.getInvitationFromDeeplink(this.deeplink)
        if (result.isSuccess) {
            val invitationFromDeeplinkResponse = result.getOrNull()!!
            // A null invitation also takes this branch; its safe-call comparisons then match only
            // a null user id, so otherwise it ends as unavailable.
            if (invitationFromDeeplinkResponse.invitation?.state != InvitationState.PENDING) {
                val invitation = invitationFromDeeplinkResponse.invitation
                if (invitation?.recipient == this.viewModel.userRepository.getUser().userId) {
                    // Accepting runs in its own coroutine, so this block does not wait for it, and
                    // the pending flags are cleared before accepting has finished.
                    this.viewModel.viewModelScope.launch(
                        block = InvitationAcceptLambda(
                            this.viewModel,
                            invitationFromDeeplinkResponse.invitation!!.id,
                            false
                        )
                    )
                    this.viewModel.pendingInvitationAccept = false
                    this.viewModel.pendingInvitationOpen = false
                } else if (invitation?.sender == this.viewModel.userRepository.getUser().userId) {
                    this.viewModel.openRelatedEntity(invitationFromDeeplinkResponse.invitation!!.relatedEntityId)
                } else {
                    // The user is neither sender nor recipient of an invitation that is no longer pending
                    this.viewModel.invitationUnavailable.emit(true)
                    this.viewModel.trackEvent(AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED, null)
                }
            } else if (invitationFromDeeplinkResponse.invitation!!.sender == this.viewModel.userRepository.getUser().userId) {
                this.viewModel.openRelatedEntity(invitationFromDeeplinkResponse.invitation!!.relatedEntityId)
            } else {
                // A pending invitation seen by anyone other than its sender is handed on for the
                // UI to act on.
                this.viewModel.pendingInvitation.emit(invitationFromDeeplinkResponse)
            }
            this.viewModel.isLoading.emit(false)
            return
        }
        val th = result.exceptionOrNull()
        if (th == null) {
            return
        }
        // Only these two error codes get their own signals, and only the other-region case is also
        // tracked as an error-screen event.
        if (th is ApiException) {
            val str = th.errorCode
            if (str == "ENTITY_NOT_FOUND_IN_REGION") {
                this.viewModel.invitationInOtherRegion.emit(true)
                this.viewModel.trackEvent(AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED, null)
                this.viewModel.isLoading.emit(false)
                return
            } else if (str == "ENTITY_NOT_FOUND") {
                this.viewModel.invitationUnavailable.emit(true)
                this.viewModel.isLoading.emit(false)
                return
            } else {
                this.viewModel.errors.emit(th)
                this.viewModel.isLoading.emit(false)
                return
            }
        }
        // Failures that are not ApiException go to the generic error flow, as unknown API codes
        // do.
        this.viewModel.errors.emit(th)
        this.viewModel.isLoading.emit(false)
    }
}
