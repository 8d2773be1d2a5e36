/*
 * Runs as a no-argument action. OrderListResultHandler creates it with kind 2 for an empty adapter
 * and with kind 1 for a no-orders error from the view model.
 */
package orders

import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity

// Order list actions picked by [kind]: reload the list, or open Discover
internal class OrderListCallback(
    private val activity: OrderListActivity,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 clears the list first only if it has rows, then starts a new load.
                if (activity.adapter.itemCount != 0) {
                    activity.resetList()
                }
                activity.loadOrders()
            }
            // Kind 1 and every other kind navigate the same way, to Discover with the task
            // cleared.
            1 -> {
                MainActivityNavigator(activity).apply {
                    destination = BadgeDestinationType.DISCOVER
                    clearTask = true
                }.navigate()
            }
            else -> {
                MainActivityNavigator(activity).apply {
                    destination = BadgeDestinationType.DISCOVER
                    clearTask = true
                }.navigate()
            }
        }
    }
}
