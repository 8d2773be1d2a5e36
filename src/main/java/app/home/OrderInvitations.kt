package app.home

import app.order.dao.OrderDao2
import com.app.tgtg.model.remote.invitation.Invitation

/**
 * Keeps the fetched invitation on the stored order it hands on (its related entity); an order that
 * is not stored is left alone.
 */
suspend fun OrderDao2.applyInvitation(invitation: Invitation) {
    val order = getOrderById(invitation.relatedEntityId ?: return) ?: return
    updateOrder(order.copy(invitationId = invitation.id))
}
