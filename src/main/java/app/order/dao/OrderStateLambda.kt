/*
 * Captures a DAO, order id, state and flag, and its suspend invoke passes them unchanged to
 * ComposeHelpers.refreshOrderSuspend.
 */
package app.order.dao

import app.util.ComposeHelpers
import com.app.tgtg.model.remote.order.OrderState

class OrderStateLambda(
    private val orderDao: OrderDao_Impl,
    private val orderId: String,
    private val orderState: OrderState,
    private val argument: Boolean
) {
    suspend operator fun invoke() {
        ComposeHelpers.refreshOrderSuspend(orderDao, orderId, orderState, argument)
    }
}
