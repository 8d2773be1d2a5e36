package app.order.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.app.tgtg.gateway.local.LocalDatabase_Impl
import com.app.tgtg.model.remote.order.OrderState

/** ReceiptSyncDao on the `BriefOrder` table. */
class OrderDao(__db: LocalDatabase_Impl) : ReceiptSyncDao {
    val database: RoomDatabase = __db

    private val updateStateStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE BriefOrder SET orderState = ? WHERE orderId = ?"
    }

    override suspend fun updateState(state: OrderState, orderId: String) {
        CoroutinesRoom.execute(database, true) {
            val statement = updateStateStatement.acquire()
            statement.bindString(1, state.name)
            statement.bindString(2, orderId)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                updateStateStatement.release(statement)
            }
        }
    }
}
