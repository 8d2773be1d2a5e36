package app.order.dao

import com.app.tgtg.model.remote.order.Order
import java.util.concurrent.Callable

/**
 * One of OrderDao_Impl's writes, in a transaction: index 0 inserts and 2 replaces (the insert
 * adapter replaces a row with the same orderId), 1 updates the row with the order's orderId.
 */
class OrderWriteTask(
    private val dao: OrderDao_Impl,
    private val order: Order,
    private val index: Int
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            if (index == 1) dao._updateAdapterOfOrder.handle(order) else dao._insertionAdapterOfOrder.insert(order)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
