package actions

import app.di.Navigator
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.Order

/** A tap on the single-order banner (kind 15): the banner goes and the order's screen opens. */
class OrderCallback(private val kind: Int, private val activity: MainActivity, private val order: Order) : (Order) -> Any? {
    override fun invoke(clicked: Order): Any? {
        activity.hideOverlay()
        Navigator.openOrderViewDefault(activity, order.orderId, order.invitationId, order.orderType, null)
        return Unit
    }
}
