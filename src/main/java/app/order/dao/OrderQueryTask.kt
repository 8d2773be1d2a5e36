/*
 * Runs a prepared SELECT on the orders table and maps its rows to Order objects. Index 2 collects
 * every row, and any other index returns the first row or null. readOrder reads columns by
 * position, so the query must return them in table order. The cursor is closed and the query
 * released in a finally block, so each task runs its query once.
 */
package app.order.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import java.util.concurrent.Callable

/**
 * Runs one of OrderDao_Impl's `SELECT * FROM orders` queries: index 2 returns every row, 3 and 4
 * the first row or null. The query is released afterwards.
 */
class OrderQueryTask<T>(
    private val dao: OrderDao_Impl,
    private val statement: RoomSQLiteQuery,
    private val index: Int
) : Callable<T> {
    /**
     * The casts to T are unchecked. The caller must choose T as List<Order> for index 2 and Order?
     * otherwise, or a ClassCastException appears where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): T {
        // A null cancellation signal means the query cannot be cancelled once it starts.
        val cursor = dao.database.query(statement, null)
        try {
            if (index == 2) {
                // cursor.count presizes the list. An empty result gives an empty list, not null.
                val result = ArrayList<Order>(cursor.count)
                while (cursor.moveToNext()) result.add(readOrder(cursor))
                return result as T
            }
            // Only the first row is read, so duplicate rows past it are ignored. An empty cursor
            // yields null.
            return (if (cursor.moveToFirst()) readOrder(cursor) else null) as T
        } finally {
            // Closing comes before release, and both run even when readOrder throws on a bad
            // value.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Nullable columns are checked with isNull before reading. readOrder handles NULL per column:
     * expectedBankDays falls back to 0, packagingOption falls back to UNKNOWN, and the enum
     * columns cancellingEntity and paymentState become null. orderId, state and orderType are read
     * with no null check. An enum name that no longer exists makes valueOf throw
     * IllegalArgumentException and aborts the whole read. For example, a state column holding an
     * unknown name fails every call that reaches that row.
     */
    private fun Cursor.getStringOrNull(column: Int): String? = if (isNull(column)) null else getString(column)

    /** The columns of `SELECT *` are in table order. */
    private fun readOrder(cursor: Cursor): Order =
        Order(
            orderId = cursor.getString(0),
            state = OrderState.valueOf(cursor.getString(1)),
            orderType = dao.stringToOrderType(cursor.getString(2)),
            userId = cursor.getStringOrNull(3),
            storeId = cursor.getStringOrNull(4),
            itemId = cursor.getStringOrNull(5),
            invitationId = cursor.getStringOrNull(6),
            itemName = cursor.getStringOrNull(7),
            itemLogo = dao._converters.stringToPicture(cursor.getStringOrNull(8)),
            itemCoverImage = dao._converters.stringToPicture(cursor.getStringOrNull(9)),
            storeLogo = dao._converters.stringToPicture(cursor.getStringOrNull(10)),
            storeNameAndBranch = cursor.getStringOrNull(11),
            storeTimeZone = cursor.getStringOrNull(12),
            quantity = cursor.getInt(13),
            totalPrice = dao._converters.stringToPrice(cursor.getStringOrNull(14)),
            timeOfPurchase = cursor.getStringOrNull(15),
            pickupInterval = dao._converters.stringToPickupInterval(cursor.getStringOrNull(16)),
            redeemedAt = cursor.getStringOrNull(17),
            cancelledOrRefundedAtUtc = cursor.getStringOrNull(18),
            cancellingEntity = cursor.getStringOrNull(19)?.let { CancellingEntity.valueOf(it) },
            expectedBankDays = if (cursor.isNull(20)) 0 else cursor.getInt(20),
            supportReqCreatedAtUtc = cursor.getStringOrNull(21),
            paymentState = cursor.getStringOrNull(22)?.let { PaymentState.valueOf(it) },
            paymentMethodDisplayName = cursor.getStringOrNull(23),
            foodHandlingInstruction = cursor.getStringOrNull(24),
            buffetHandlingInstruction = cursor.getStringOrNull(25),
            packagingOption = cursor.getStringOrNull(26)?.let { PackagingOptions.valueOf(it) } ?: PackagingOptions.UNKNOWN,
            additionalOrderInformation = dao._converters.stringToAdditionalInfo(cursor.getStringOrNull(27)),
            deliveryMethod = cursor.getStringOrNull(28)?.let { dao.stringToDeliveryMethod(it) },
            isRated = cursor.getInt(29) != 0,
            isCharity = cursor.getInt(30) != 0,
            isSeltaRia = cursor.getInt(31) != 0,
            isEligibleForReward = cursor.getInt(32) != 0,
            hasCollectionTimeChanged = cursor.getInt(33) != 0,
            nameOfRedeemer = cursor.getStringOrNull(34),
            storeName = cursor.getStringOrNull(35),
        )
}
