/*
 * Wraps one of five composables as a two-argument function, chosen by kind. The subject, callback,
 * enabled flag and changed flags are stored at construction, and invoke casts them back to the
 * types its branch expects. Three constructors differ only in parameter order. The last one fixes
 * kind to 2 and stores the dismiss callback as the subject.
 */
package app.ui.overlay

import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation
import com.app.tgtg.model.remote.payment.PaymentMethods
import components.CommonComponents
import invitation.InvitationComponents
import payment.PaymentComponents
import settings.ServerComponents

class ButtonLambda : Function2<T.m_2?, Int, Unit> {
    /**
     * 0 is the payment method selector, 1 the invitation order card, 2 the invitation dialog and 3
     * the selectable button. Any other value gives the server option.
     */
    val kind: Int
    val subject: Any?
    val callback: Function<*>?
    val enabled: Boolean
    /**
     * Passed on with its lowest bit set through a1 in every branch.
     */
    val changedFlags: Int

    /**
     * Its callback must be a Function0, so the server option branch, which needs a Function1, can
     * only be built through the second constructor.
     */
    constructor(subject: Any?, callback: Function0<*>?, enabled: Boolean, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.callback = callback
        this.enabled = enabled
        this.changedFlags = changedFlags
    }

    override fun invoke(
        composer: T.m_2?,
        force: Int
    ) {
        when (kind) {
            0 -> {
                // For kind 0 the subject may be null; kinds 1, 3 and the server branch cast it as
                // non-null, so a null subject throws there.
                val methods = subject as PaymentMethods?
                val choosePaymentMethod = callback as Function0<*>
                PaymentComponents.PaymentMethodSelector(methods, choosePaymentMethod, enabled, composer, T.t_2.a1(changedFlags or 1))
            }
            1 -> {
                val invitationOrder = subject as OrderDataForInvitation
                val onClick = callback as Function0<*>?
                CommonComponents.InvitationOrderCard(invitationOrder, onClick, enabled, composer, T.t_2.a1(changedFlags or 1))
            }
            2 -> {
                val mainBtnOnClick = callback as Function0<*>
                // In kind 2 the roles swap: callback holds the main button action and subject
                // holds the dismiss request.
                val onDismissReq = subject as Function0<*>
                InvitationComponents.InvitationDialog(enabled, mainBtnOnClick, onDismissReq, composer, T.t_2.a1(changedFlags or 1))
            }
            3 -> {
                val text = subject as String
                val onClick = callback as Function0<*>
                CommonComponents.SelectableButton(text, enabled, onClick, composer, T.t_2.a1(changedFlags or 1))
            }
            else -> {
                val server = subject as Server
                val onSelect = callback as Function1<*, *>?
                ServerComponents.ServerOption(server, enabled, onSelect, composer, T.t_2.a1(changedFlags or 1))
            }
        }
    }

    /**
     * Takes a general Function, so it can carry the Function1 that the server option branch casts
     * to.
     */
    constructor(subject: Any?, enabled: Boolean, callback: Function<*>?, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.enabled = enabled
        this.callback = callback
        this.changedFlags = changedFlags
    }

    /**
     * Stores the main button action in callback and the dismiss action in subject, which is the
     * layout the kind 2 branch reads back.
     */
    constructor(enabled: Boolean, callback: Function0<*>?, subject: Function0<*>?, changedFlags: Int) {
        this.kind = 2
        this.enabled = enabled
        this.callback = callback
        this.subject = subject
        this.changedFlags = changedFlags
    }
}
