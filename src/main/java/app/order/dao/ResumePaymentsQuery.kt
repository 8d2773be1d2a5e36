package app.order.dao

import androidx.room.RoomDatabase
import com.app.tgtg.gateway.local.LocalDatabase_Impl

/** ResumePaymentsDao on the `ResumePaymentData` table. */
class ResumePaymentsQuery(__db: LocalDatabase_Impl) : ResumePaymentsDao {
    val database: RoomDatabase = __db
}
