package app.home

import app.order.dao.OrderDao2

/**
 * Keeps the invitation on the stored order it was fetched for (InvitationRepository.getInvitation
 * takes the order's id); an order that is not stored is left alone.
 */
suspend fun OrderDao2.applyInvitation(invitationId: String) {
    val order = getOrderById(invitationId) ?: return
    updateOrder(order.copy(invitationId = invitationId))
}
