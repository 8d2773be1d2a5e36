package app.dimension

import app.order.dao.OrderDao
import com.app.tgtg.model.remote.order.Order

// Order list helpers the shrinker gathered under this name (app.order.dao.OrderListLambda).
object Dimension {
    /** Brings the stored brief orders in step with [orders]: each one's row takes its current state. */
    @JvmStatic
    suspend fun updateOrders(dao: OrderDao, orders: List<Order>) {
        orders.forEach { dao.updateState(it.state, it.orderId) }
    }
}
