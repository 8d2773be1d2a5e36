/*
 * Disables the invitation whose id is held in the view model's invitation state, and on success
 * stores the result and launches order redemption in the view model scope. Failures either set the
 * unauthorized flag with an analytics screen event or go to the error events.
 */
package app.quarario

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.network.ApiException
import kotlinx.coroutines.launch

class CheckInvitationAction(private val viewModel: QuaraRioOrderViewModel) {

    suspend operator fun invoke() {
        // Returns before raising loading when there is no invitation state or id.
        val id = viewModel.invitationState.value?.id ?: return
        viewModel.loading.value = true
        viewModel.invitationRepository.disableInvitation(id)
            .onSuccess { invitation ->
                viewModel.invitation.value = invitation
                viewModel.viewModelScope.launch { RedeemOrderLambda(viewModel).invoke(this) }
            }
            .onFailure { e ->
                if (e is ApiException && e.code == "UNAUTHORIZED") {
                    viewModel.unauthorized.value = true
                    viewModel.showEvent(
                        AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED,
                        null,
                    )
                } else {
                    viewModel.errorEvents.emit(e)
                }
                // Loading is cleared only on failure; on success it is still true when this call
                // returns.
                viewModel.loading.value = false
            }
    }
}
