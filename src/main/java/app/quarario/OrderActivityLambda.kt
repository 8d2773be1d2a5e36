/*
 * Wraps an order action on SurpriseBagOrderActivity as a callback, with router choosing between
 * showing the order's details (0 and 2) and opening its store (every other value). Store opening
 * is skipped for charity orders, so those routes then do nothing.
 */
package app.quarario

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.Order

// router selects which order action runs
class OrderActivityLambda(
    private val activity: SurpriseBagOrderActivity,
    private val order: Order,
    private val router: Int,
) : () -> Unit {

    /**
     * Takes order before activity and forwards to the primary constructor in its own order.
     */
    constructor(order: Order, activity: SurpriseBagOrderActivity, router: Int) : this(activity, order, router)

    override fun invoke() {
        when (this.router) {
            0 -> activity.showOrderDetails(order)
            1 -> if (!order.isCharity) {
                activity.openStore(order.storeId)
            }
            2 -> activity.showOrderDetails(order)
            3 -> if (!order.isCharity) {
                activity.openStore(order.storeId)
            }
            else -> if (!order.isCharity) {
                activity.openStore(order.storeId)
            }
        }
    }
}
