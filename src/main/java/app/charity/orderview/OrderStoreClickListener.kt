/*
 * Routes clicks on the order and store elements of a CharityOrderDetailsView. The action code
 * picks the target, and the order is the one captured at construction.
 */
package app.charity.orderview

import android.app.Activity
import android.view.View
import app.di.Navigator
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.Order

class OrderStoreClickListener(
    private val item: CharityOrderDetailsView,
    private val order: Order,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> {
                (item.context as CharityOrderActivity).onOrderClicked(order.orderId)
            }
            1 -> {
                Navigator.openStoreView(item.context as Activity, order.storeId, null)
            }
            else -> {
                // Action 1 casts directly and throws on a non-Activity context. This branch uses a
                // safe cast and does nothing when the context is not a CharityOrderActivity.
                val activity = item.context as? CharityOrderActivity
                if (activity != null) {
                    Navigator.openStoreView(activity, order.storeId, null)
                }
            }
        }
    }
}
