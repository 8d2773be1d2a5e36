/*
 * Packs one of two composable calls into a (Composer, Int) -> Unit value that Compose can run
 * later: OrderActions when kind is 0, InvitationCard otherwise. Each constructor fixes kind and
 * stores its arguments in shared untyped fields. invoke casts those fields back according to kind,
 * so a field's meaning depends on which constructor filled it.
 */
package app.order.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import T.Composables.updateChangedFlags
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.order.Order

class OrderActionLambda : (Composer, Int) -> Unit {

    // 0: order actions, 1: invitation card
    val kind: Int
    val onClick: () -> Unit
    /**
     * For kind 0 this holds the Order; for kind 1 it holds the inner composable lambda.
     */
    val content: Any?
    val subject : Any?
    val payload : Any?
    val changedFlags: Int
    val defaultFlags: Int
    val state: MutableState<Boolean>?
    val onDismiss: () -> Unit
    val onConfirm: () -> Unit

    /**
     * Sets kind 1, so invoke takes the else branch and reads payload as a MutableState and content
     * as a lambda.
     */
    constructor(subject: Invitation?, onClick: () -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit, state: MutableState<Boolean>?, payload: MutableState<Boolean>?, content: (Composer, Int) -> Unit, changedFlags: Int, defaultFlags: Int) {
        this.kind = 1
        this.subject = subject
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.state = state
        this.payload = payload
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Sets kind 0. The order goes into content and the Long goes into subject, matching the casts
     * in the first branch of invoke.
     */
    constructor(subject: Long?, payload: Boolean?, order: Order?, onClick: () -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit, state: MutableState<Boolean>?, changedFlags: Int, defaultFlags: Int) {
        this.kind = 0
        this.subject = subject
        this.payload = payload
        this.content = order
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.state = state
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when(this.kind) {
            // The incoming p2 is ignored; the stored changedFlags, with bit 0 set, go through
            // updateChangedFlags instead.
            0 -> OrderActions(this.subject as Long?, this.payload as Boolean?, this.content as Order?, this.onClick, this.onDismiss, this.onConfirm, this.state, p1,
                updateChangedFlags(this.changedFlags or 1), this.defaultFlags)
            else ->
            InvitationCard(
                this.subject as Invitation?,
                this.onClick,
                this.onDismiss,
                this.onConfirm,
                this.state,
                this.payload as MutableState<Boolean>?,
                this.content as (Composer, Int) -> Unit,
                p1,
                updateChangedFlags(this.changedFlags or 1),
                this.defaultFlags

            )
        }

    }
}
