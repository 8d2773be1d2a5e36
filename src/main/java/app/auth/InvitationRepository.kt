package app.auth

import android.content.Context
import app.api.ApiService
import app.order.dao.OrderDao2

/**
 * Invitations to collect someone else's order: the one made for an order, following a shared
 * link, accepting one, and marking a delegated order not collected.
 */
class InvitationRepository(
    private val context: Context,
    private val orderDao: OrderDao2,
    private val apiService: ApiService
) {
    /** The invitation made for the given order. */
    suspend fun getInvitation(orderId: String) = apiService.getInvitationForOrder(orderId)

    suspend fun fetch(orderId: String) = getInvitation(orderId)

    suspend fun getInvitationFromDeeplink(invitationExternalId: String) =
        apiService.getInvitationFromDeeplink(invitationExternalId)

    suspend fun acceptInvitation(invitationExternalId: String) =
        apiService.acceptInvitation(invitationExternalId)

    suspend fun accept(invitationExternalId: String) = acceptInvitation(invitationExternalId)

    /** The receiver did not collect the delegated order (the id is the invitation's). */
    suspend fun fetchInvitation(invitationId: String) = apiService.markInvitationNotCollected(invitationId)

    suspend fun createOrEnableInvitation(orderId: String) = apiService.createOrEnableInvitation(orderId)

    suspend fun disableInvitation(invitationId: String) = apiService.disableInvitation(invitationId)

    suspend fun regretInvitation(invitationId: String) = apiService.regretInvitation(invitationId)
}
