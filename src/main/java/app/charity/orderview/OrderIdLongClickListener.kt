/*
 * Copies the order's id through the hosting CharityOrderActivity when the order id view is
 * long-pressed; the view's context must be that activity, and the press always counts as consumed.
 */
package app.charity.orderview

import android.view.View
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.Order

class OrderIdLongClickListener(
    val carrier1: CharityOrderView2,
    val carrier2: Order,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        with((carrier1.context as CharityOrderActivity)) {
            copyOrderId(carrier2.orderId)
        }
        return true
    }

}
