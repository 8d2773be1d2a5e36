package app.order.ui2

import T.W0_2
import T.f0_2
import T.h0_2
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationState

/**
 * A tap on tab [index] of the invitation's mode tabs (InvitationListContent): 0 keeps the
 * invitation open, 1 disables it. Disabling a pending invitation asks first ([showDisableConfirm]);
 * otherwise [onDisable] runs at once. Going back to tab 0 after a disable runs [onClickPending].
 * The tab shown ([tabIndex]) follows the tap; a tap on the tab already shown does nothing.
 */
class TabClickHandler(
    private val onDisable: () -> Unit,
    private val showDisableConfirm: h0_2,
    private val invitation: Invitation?,
    private val onClickPending: () -> Unit,
    private val index: Int,
    private val tabIndex: f0_2,
    private val wasDisabled: h0_2,
) : () -> Unit {
    override fun invoke() {
        val tabs = tabIndex as W0_2
        if (tabs.h() == index) return
        if (index == 1) {
            if (invitation?.state == InvitationState.PENDING) {
                showDisableConfirm.value = true
            } else {
                onDisable()
                wasDisabled.value = true
            }
        } else if (wasDisabled.value == true) {
            onClickPending()
            wasDisabled.value = false
        }
        tabs.i(index)
    }
}
