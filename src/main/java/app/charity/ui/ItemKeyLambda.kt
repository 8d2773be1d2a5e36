package app.charity.ui

import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.remote.order.Order

/**
 * The key of an entry of the charity home's list, unique across its sections: [kind] 5 a
 * reservation (its order), 6 a donation (its item), any other a month of history.
 */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = when (kind) {
        5 -> "$kind:" + (entry as Order).orderId
        6 -> "$kind:" + (entry as CharityItem).information.itemId
        else -> (entry as MonthlyOrders).let { "$kind:${it.year}-${it.month}" }
    }
}
