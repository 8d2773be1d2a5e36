package orders

import com.app.tgtg.model.remote.order.OrderType

/**
 * Where a tap on an order card goes: an order with an invitation to [onInvitationClicked] (with
 * the invitation id), any other to [onOrderClicked] (with the order id). A null one ignores taps.
 */
class OrderActionHandler(
    val onInvitationClicked: ((String, OrderType) -> Unit)? = null,
    val onOrderClicked: ((String, OrderType) -> Unit)? = null,
)
