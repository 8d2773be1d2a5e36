/*
 * Runs one accept call on the view model's invitation repository and writes every outcome back
 * into state the view model owns. run suspends, so it must be called from a coroutine.
 */
package app.quarario

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.network.ApiException
import com.app.tgtg.model.remote.invitation.Invitation
import kotlinx.coroutines.launch

/**
 * Accepts an invitation. On success stores it, starts collecting the delegated order and tracks
 * the acceptance; on failure reports the error and resets the loading state.
 */
internal class AcceptInvitation(
  private val viewModel: QuaraRioOrderViewModel,
  private val invitationArg: Invitation,
) {
  suspend fun run() {
    viewModel.invitationLoading.value = InvitationLoadingState.DEFAULT

    viewModel.invitationRepository.acceptInvitation(invitationArg.externalId.orEmpty()).onSuccess {
      viewModel.acceptingInvitation = false
      viewModel.acceptedInvitation.value = it
      // Collection runs in its own coroutine in the view model's scope, so run goes on to the
      // tracking calls without waiting for it.
      viewModel.viewModelScope.launch {
        viewModel.collectDelegationOrder(it.id, true)
      }
      viewModel.track(
        AnalyticsEvent.ACTION_INVITATION_ACCEPTED,
        mapOf(AnalyticsParam.ORDER_ID to it.relatedEntityId)
      )
      viewModel.track(AnalyticsEvent.BRAZE_ACTION_DELEGATION_COLLECTOR_ACCEPTED, null)
    }.onFailure {
      // A missing invitation sets its own flag instead of a generic error event; every other
      // failure goes to errorEvents.
      if (it is ApiException && it.code == "ENTITY_NOT_FOUND") {
        viewModel.invitationNotFound.value = true
      } else {
        viewModel.errorEvents.emit(it)
      }
      viewModel.loading.value = false
      viewModel.invitationLoading.value = InvitationLoadingState.DEFAULT
    }
  }
}
