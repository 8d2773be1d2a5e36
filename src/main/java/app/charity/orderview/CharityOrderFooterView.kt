package app.charity.orderview

import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.Order

/** The last page of a charity order; it shows nothing of the order itself. */
class CharityOrderFooterView(context: CharityOrderActivity) : BaseOrderView(context) {
    override fun bind(order: Order) {
        this.order = order
    }
}
