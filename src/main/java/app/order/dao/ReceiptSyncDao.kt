package app.order.dao

import com.app.tgtg.model.remote.order.OrderState

/** DAO of the `BriefOrder` table (LocalDatabase.biodataDao()). */
interface ReceiptSyncDao {
    suspend fun updateState(state: OrderState, orderId: String)

    /** The brief orders handed on through invitation [invitationId] no longer carry it (it was sent back). */
    suspend fun updateInvitationIdForOrdersByRelatedEntity(invitationId: String?)
}
