package app.order.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The DAOs' shared statements, by index: 1 deletes a biodata row by id; 6 deletes an order by
 * orderId, 8 sets an order's state, 9 clears the orders table. The SQL of the other indexes (0, 7,
 * 10, 11: built, never run) is not known.
 */
class DaoStatement(database: RoomDatabase, private val index: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (index) {
        1 -> "DELETE FROM biodata WHERE id = ?"
        6 -> "DELETE FROM orders WHERE orderId = ?"
        8 -> "UPDATE orders SET state = ? WHERE orderId = ?"
        9 -> "DELETE FROM orders"
        else -> throw IllegalStateException("No statement for index $index")
    }
}
