/*
 * Wraps one call to Dimension.updateOrders with a fixed repository and order list, which runs when
 * invoke is called.
 */
package app.order.dao

import app.dimension.Dimension
import com.app.tgtg.model.remote.order.Order

class OrderListLambda(
    private val orderRepository: OrderDao,
    private val orders: List<Order>
) {
    suspend operator fun invoke() {
        Dimension.updateOrders(orderRepository, orders)
    }
}
