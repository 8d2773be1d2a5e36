/*
 * Packs the arguments of one of three sheet or content composables into six generic fields plus
 * changed, tagged by kind. Each constructor fixes kind and maps its arguments to the fields in its
 * own way, and invoke casts them back using the same mapping. The type of the first constructor
 * parameter, together with the argument order, decides which constructor runs. Any change to a
 * constructor's field mapping must be mirrored in the matching branch of invoke, or the casts
 * there will fail.
 */
package app.ui.overlay

import R.d2_2
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.order.Order
import dimens.Margins
import events.AcceptInvitationEvents
import invitation.InvitationComponents
import paymentsheet.PaymentSheetComponents

class SheetLambda : Function2<T.m_2?, Int, Unit> {
    /**
     * 0 is the payment method sheet, 1 the order content of the activity and 2 the accept
     * invitation sheet. Invoke treats any value other than 0 and 1 like 2.
     */
    val kind: Int
    val target: Any?
    val primary: Any?
    val secondary: Any?
    val callback: Function<*>?
    val action: Function0<*>?
    val extra: Any?
    val changed: Int

    /**
     * Kind 0 mapping: sheet state to target, saved methods to primary, available methods to
     * secondary, selected method to callback, dismiss to action and margins to extra.
     */
    constructor(
        sheetState: d2_2?,
        savedMethods: List<*>?,
        availableMethods: List<*>?,
        selectedMethod: Function1<*, *>?,
        onDismiss: Function0<*>?,
        margins: Margins?,
        changed: Int
    ) {
        this.kind = 0
        this.target = sheetState
        this.primary = savedMethods
        this.secondary = availableMethods
        this.callback = selectedMethod
        this.action = onDismiss
        this.extra = margins
        this.changed = changed
    }

    override fun invoke(
        composer: T.m_2?,
        force: Int
    ) {
        when (kind) {
            0 -> {
                // All kind 0 casts are non-null, so any null passed to the constructor makes
                // invoke throw.
                val sheetState = target as d2_2
                val savedMethods = primary as List<*>
                val availableMethods = secondary as List<*>
                val selectedMethod = callback as Function1<*, *>
                val onDismiss = action as Function0<*>
                val margins = extra as Margins
                PaymentSheetComponents.PaymentMethodSheet(sheetState, savedMethods, availableMethods, selectedMethod, onDismiss, margins, composer, T.t_2.a1(changed or 1))
            }
            1 -> {
                // Kind 1 reads the activity from target, order from primary, cancel from
                // secondary, refund info from callback, parcel tracking from extra and help from
                // action.
                val activity = target as AlmeZaActivity
                val order = primary as Order
                val onCancelClicked = secondary as Function0<*>
                val onRefundInfoClicked = callback as Function0<*>
                val onTrackParcelClicked = extra as Function3<*, *, *, *>
                val onNeedHelpClicked = action as Function0<*>
                // Calls OrderContent on the stored activity, with the help callback placed before
                // cancel and refund in the argument order.
                activity.OrderContent(order, onNeedHelpClicked, onCancelClicked, onRefundInfoClicked, onTrackParcelClicked, composer, T.t_2.a1(changed or 1))
            }
            else -> {
                // Kind 2 reads the callback and allergens info as nullable; the sheet state,
                // dismiss, events and accept action must be non-null.
                val sheetState = target as d2_2
                val onResult = callback as Function1<*, *>?
                val onDismiss = primary as Function0<*>
                val allergensInfo = secondary as AllergensInfo?
                val acceptInvitationEvents = extra as AcceptInvitationEvents
                val ctaAcceptInvitation = action as Function0<*>
                InvitationComponents.AcceptInvitationSheet(sheetState, ctaAcceptInvitation, onResult, onDismiss, allergensInfo, acceptInvitationEvents, composer, T.t_2.a1(changed or 1))
            }
        }
    }

    /**
     * Kind 2 mapping: sheet state to target, accept action to action, result to callback, dismiss
     * to primary, allergens info to secondary and events to extra.
     */
    constructor(
        sheetState: d2_2?,
        ctaAcceptInvitation: Function0<*>?,
        onResult: Function1<*, *>?,
        onDismiss: Function0<*>?,
        allergensInfo: AllergensInfo?,
        acceptInvitationEvents: AcceptInvitationEvents?,
        changed: Int
    ) {
        this.kind = 2
        this.target = sheetState
        this.action = ctaAcceptInvitation
        this.callback = onResult
        this.primary = onDismiss
        this.secondary = allergensInfo
        this.extra = acceptInvitationEvents
        this.changed = changed
    }

    /**
     * Kind 1 mapping: the help action goes to action, cancel to secondary, refund info to callback
     * and parcel tracking to extra.
     */
    constructor(
        activity: AlmeZaActivity?,
        order: Order?,
        onNeedHelpClicked: Function0<*>?,
        onCancelClicked: Function0<*>?,
        onRefundInfoClicked: Function0<*>?,
        onTrackParcelClicked: Function3<*, *, *, *>?,
        changed: Int
    ) {
        this.kind = 1
        this.target = activity
        this.primary = order
        this.action = onNeedHelpClicked
        this.secondary = onCancelClicked
        this.callback = onRefundInfoClicked
        this.extra = onTrackParcelClicked
        this.changed = changed
    }
}
