package app.layout

import T.composeWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.order.ui2.InvitationCodeLoader
import app.order.ui2.InvitationStatusLoader
import app.order.ui2.InvitationTextLoader
import com.app.tgtg.R
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationState
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import theme.AppTypography

// Order screen composables the compiled-form content lambdas call with the caller's composer
// (T.m_2) and changed flags.
object ConstraintHelpers {
    /** One dot per pickup slot ([slotCount]); the dot of [slotIndex] is filled in the primary colour. */
    @JvmStatic
    fun showPickupSlot(slotIndex: Int, slotCount: Int, changed: Int, composer: T.m_2) = composeWith(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (slot in 0 until slotCount) {
                Box(
                    Modifier.size(8.dp).background(if (slot == slotIndex) AppColors.primary else AppColors.divider, CircleShape),
                )
            }
        }
    }

    /**
     * The order's invitation, as its owner shares it with a friend (OrderInvitationContent redraws
     * it): the order ([order], else [orderData]), the pick-up time left ([timeLeftMs], counted down
     * into [codeState], [textState] or [statusState], whichever the invitation's state shows), the
     * invitation's link with Share ([onShare]) and Copy ([onCopy]), and Stop sharing ([onCancel]),
     * which asks first while [askDisable] is set ([onConfirm] or [onDismiss]). A stopped invitation
     * offers Share again ([onOpen]); one that could not be made, Try again ([onRetry]).
     */
    @JvmStatic
    fun orderInvitationScreen(
        timeLeftMs: Long?, isAccepted: Boolean?, codeState: T.h0_2, isLoading: Boolean, askDisable: Boolean, order: Order?,
        invitation: Invitation?, orderData: OrderDataForInvitation?, textState: T.h0_2, onBack: () -> Unit, onConfirm: () -> Unit,
        onCancel: () -> Unit, onShare: () -> Unit, onCopy: () -> Unit, onOpen: () -> Unit, onRetry: () -> Unit,
        statusState: T.h0_2, onDismiss: () -> Unit, composer: T.m_2, changed: Int, changed1: Int, defaults: Int,
    ) = composeWith(composer) {
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(stringResource(R.string.invitation_share_title), style = AppTypography.sectionTitle)
            Text(order?.storeNameAndBranch ?: order?.storeName ?: orderData?.storeInfo?.storeDisplayName.orEmpty(), style = AppTypography.body)
            Text(order?.itemName ?: orderData?.itemInfo?.itemName.orEmpty(), style = AppTypography.body)
            when {
                isLoading -> CircularProgressIndicator()
                invitation == null -> {
                    TimeLeft(timeLeftMs, scope, textState, 0)
                    Button(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
                }
                isAccepted == true || invitation.state == InvitationState.ACCEPTED -> {
                    TimeLeft(timeLeftMs, scope, statusState, 2)
                    Text(stringResource(R.string.invitation_accepted), style = AppTypography.body)
                }
                invitation.state == InvitationState.PENDING -> {
                    TimeLeft(timeLeftMs, scope, codeState, 1)
                    Text(stringResource(R.string.invitation_pending), style = AppTypography.body)
                    Text(invitationLink(invitation), style = AppTypography.body)
                    Button(onClick = onShare) { Text(stringResource(R.string.invitation_share_link)) }
                    TextButton(onClick = onCopy) { Text(stringResource(R.string.share_copy_link)) }
                    TextButton(onClick = onCancel) { Text(stringResource(R.string.invitation_disable)) }
                }
                else -> {
                    Text(stringResource(R.string.invitation_disabled), style = AppTypography.body)
                    Button(onClick = onOpen) { Text(stringResource(R.string.invitation_share_again)) }
                }
            }
        }
        if (askDisable) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.invitation_disable)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
                text = { Text(stringResource(R.string.invitation_disable_question)) },
            )
        }
    }

    /** The link a friend opens to see the shared order (DeepLinkParser's invitation/ path). */
    @JvmStatic
    fun invitationLink(invitation: Invitation): String = "https://links.example/invitation/${invitation.externalId}"

    /** The pick-up time left, counted down into [state] by the loader of [kind] (0 text, 1 code, 2 status). */
    @androidx.compose.runtime.Composable
    private fun TimeLeft(timeLeftMs: Long?, scope: CoroutineScope, state: T.h0_2, kind: Int) {
        LaunchedEffect(timeLeftMs, kind) {
            @Suppress("UNCHECKED_CAST")
            val loader = when (kind) {
                0 -> InvitationTextLoader(timeLeftMs, scope, state, null)
                1 -> InvitationCodeLoader(timeLeftMs, scope, state, null)
                else -> InvitationStatusLoader(timeLeftMs, scope, state, null)
            } as suspend CoroutineScope.() -> Unit
            loader()
        }
        val left = state.value as String?
        if (!left.isNullOrEmpty()) Text(stringResource(R.string.invitation_time_left, left), style = AppTypography.body)
    }
}
