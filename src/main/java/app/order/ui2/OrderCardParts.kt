package app.order.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.order.Order
import components.AppComponents

// The order card's parts under the names their restart lambda (OrderActionLambda) calls, with the
// caller's composer: the order with its actions, and the invitation card around the order.

fun OrderActions(
    time: Long?, enabled: Boolean?, order: Order?, onClick: () -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit,
    confirmState: MutableState<Boolean>?, composer: Composer, changed: Int, defaults: Int,
) = AppComponents.CharityOrderContent(time, enabled, order, onClick, onDismiss, onConfirm, confirmState, T.r_2(composer), changed, defaults)

fun InvitationCard(
    invitation: Invitation?, onClick: () -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit, confirmState: MutableState<Boolean>?,
    badgeState: MutableState<Boolean>?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = AppComponents.InvitationCard(invitation, onClick, onDismiss, onConfirm, confirmState, badgeState, content, T.r_2(composer), changed, defaults)
