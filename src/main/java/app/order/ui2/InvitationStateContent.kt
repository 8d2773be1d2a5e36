/*
 * Picks the body of an AnimatedContent transition from an invitation state: PENDING renders
 * ConstraintHelpers.PendingContent, and any other value, null included, renders DefaultContent.
 */
package app.order.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.invitation.ConstraintHelpers
import com.app.tgtg.model.remote.invitation.InvitationState

@Composable
fun AnimatedContentScope.InvitationStateContent(invitationState: InvitationState?) {
    when (invitationState) {
        InvitationState.PENDING -> ConstraintHelpers.PendingContent()
        else -> ConstraintHelpers.DefaultContent()
    }
}
