package app.order.dao

import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

/** DAO of the `orders` table (LocalDatabase.briefOrderDao()). */
interface OrderDao2 {
    suspend fun insertOrder(order: Order)

    /** Orders in state ACTIVE, COLLECTION_OFFERED or COLLECTION_DELEGATED, newest purchase first. */
    suspend fun getActiveOrders(): List<Order>

    suspend fun getOrderById(orderId: String): Order?

    suspend fun getOrderByInvitationId(invitationId: String): Order?

    suspend fun updateOrder(order: Order)

    suspend fun replaceOrder(order: Order)

    /** Sets the stored order's state (e.g. CANCELLED once a cancel went through). */
    suspend fun updateState(state: OrderState, orderId: String)

    /** The orders handed on through invitation [invitationId] no longer carry it (it was sent back). */
    suspend fun clearInvitationIdForOrdersByRelatedEntity(invitationId: String?)
}
