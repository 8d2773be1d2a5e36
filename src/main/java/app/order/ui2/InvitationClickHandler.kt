/*
 * Acts as a click callback that updates shared Compose state for an invitation: it may fire
 * usagesRemainingState, clears featureEnabledState, then sets tabIndex from the invitation's
 * state.
 */
package app.order.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationState

class InvitationClickHandler(
    private val usagesRemainingState: (() -> Unit)?,
    private val featureEnabledState: MutableState<Boolean>?,
    private val invitation: Invitation?,
    private val onInvitationAccepted: (() -> Unit)?,
    private val selectedInvitationState: Int,
    private val tabIndex: MutableIntState,
    private val hasBeenDisabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The index is read before it is reassigned below, so the callback fires only for clicks
        // made while tab 0 is showing.
        if (tabIndex.intValue == 0) {
            usagesRemainingState?.invoke()
        }
        featureEnabledState?.value = false
        // A pending invitation always switches to the second tab.
        if (invitation?.state == InvitationState.PENDING) {
            tabIndex.intValue = 1
            onInvitationAccepted?.invoke()
            hasBeenDisabled.value = true
        } else {
            // Any other state, or a null invitation, restores the index fixed at construction,
            // e.g. selectedInvitationState 2 sets tabIndex to 2.
            tabIndex.intValue = selectedInvitationState
        }
    }
}
