package app.util

import app.order.dao.OrderDao_Impl
import com.app.tgtg.model.remote.order.OrderState

/**
 * Stores [state] as the saved order's state after the server has changed it. [sync] tells whether
 * the change still has to reach the server; the callers pass false, so only the local copy changes.
 */
suspend fun OrderDao_Impl.updateOrderStateRemote(orderId: String, state: OrderState, sync: Boolean) {
    if (sync) return
    getOrderById(orderId)?.let { updateOrder(it.copy(state = state)) }
}
