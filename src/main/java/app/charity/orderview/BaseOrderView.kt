/*
 * Abstract base for order rows shown in CharityOrderActivity. It holds the order last bound and
 * two lateinit managers that must be assigned before use. Subclasses implement bind.
 */
package app.charity.orderview

import app.push.LocalNotificationManager
import app.tracking.EventTrackingManager
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.Order

abstract class BaseOrderView(context: CharityOrderActivity) : OrderItemBaseView(context, null, 0) {
    var order: Order? = null
    lateinit var eventTrackingManager: EventTrackingManager
    lateinit var localNotificationManager: LocalNotificationManager

    abstract fun bind(order: Order)
}
