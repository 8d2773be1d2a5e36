package app.order.dao

import androidx.room.RoomDatabase
import com.app.tgtg.gateway.local.LocalDatabase_Impl

/** ReceiptDao on the `impressions` table. */
class ImpressionDao(__db: LocalDatabase_Impl) : ReceiptDao {
    val database: RoomDatabase = __db
}
