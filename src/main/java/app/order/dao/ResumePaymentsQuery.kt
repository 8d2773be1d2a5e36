/*
 * Keeps in-progress payments in the ResumePaymentData table, one row per stored payment. The
 * single chosen payment method is flattened into columns, and listOfPayments is kept as JSON text.
 * insert writes through insertionAdapter inside a transaction. getResumePaymentData reads every
 * row back and rebuilds the method only when paymentType is present. clear deletes all rows. Both
 * directions share the companion's Json, which ignores unknown keys, so stored JSON with extra
 * fields still decodes.
 */
package app.order.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.app.tgtg.gateway.local.LocalDatabase_Impl
import com.app.tgtg.model.local.payment.ResumePaymentData
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.order.response.ProviderType
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.concurrent.Callable

/** ResumePaymentsDao on the `ResumePaymentData` table. */
class ResumePaymentsQuery(__db: LocalDatabase_Impl) : ResumePaymentsDao {
    val database: RoomDatabase = __db

    override suspend fun getResumePaymentData(): List<ResumePaymentData> {
        // The query takes no bind arguments and is released in the finally block below once read.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ResumePaymentData", 0)
        // inTransaction false, because this is a plain read.
        return CoroutinesRoom.execute(database, false, Callable {
            val cursor = database.query(query, null)
            try {
                val res = ArrayList<ResumePaymentData>(cursor.count)
                while (cursor.moveToNext()) {
                    // Columns are found by name, so this read does not depend on column order,
                    // unlike the positional insert below.
                    fun text(column: String) = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                    fun flag(column: String) = cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0
                    // The row holds the one payment method chosen for the order; none when its type is NULL.
                    val method = text("paymentType")?.let { type ->
                        PaymentMethods(
                            paymentType = PaymentType.valueOf(type),
                            paymentProvider = text("paymentProvider")?.let { PaymentProvider.valueOf(it) } ?: PaymentProvider.UNKNOWN,
                            providerType = text("providerType")?.let { ProviderType.valueOf(it) },
                            cardIdentifier = text("cardIdentifier"),
                            displayValue = text("displayValue"),
                            adyenPayload = text("adyenPayload"),
                        )
                    }
                    // orderId and listOfPayments are forced non-null with !!, so a NULL in either
                    // throws and aborts the whole read. An empty itemId or returnUrl turns back
                    // into null, which undoes the insert's orEmpty(). For example, a null itemId
                    // is written as "" and read back as null. A genuinely empty string also comes
                    // back as null.
                    res.add(
                        ResumePaymentData(
                            orderCreatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("orderCreatedAt")),
                            orderId = text("orderId")!!,
                            paymentId = text("paymentId"),
                            itemId = text("itemId")?.ifEmpty { null },
                            listOfPayments = json.decodeFromString(ListSerializer(Payments.serializer()), text("listOfPayments")!!),
                            selectedPaymentMethods = listOfNotNull(method),
                            returnUrl = text("returnUrl")?.ifEmpty { null },
                            isDonation = flag("isDonation"),
                        )
                    )
                }
                // An empty table gives an empty list.
                res
            } finally {
                cursor.close()
                // The query is released after the cursor closes, even when decoding throws.
                query.release()
            }
        })
    }

    /** Writes a row with the columns getResumePaymentData reads; the NOT NULL columns it does not read get empty values. */
    val insertionAdapter = object : EntityInsertionAdapter<ResumePaymentData>(__db) {
        // The column list and the placeholders run in the same order as the bind indexes 1 to 18
        // below. INSERT OR REPLACE replaces a row that clashes with an existing key rather than
        // failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `ResumePaymentData` (`orderCreatedAt`,`orderId`,`paymentId`,`itemId`,`returnUrl`,`isDonation`," +
            "`listOfPayments`,`providerType`,`paymentProvider`,`paymentType`,`cardIdentifier`,`displayValue`,`hasVouchersEnabled`,`adyenPayload`," +
            "`saveCard`,`cardStatus`,`showZipcode`,`isPreferred`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ResumePaymentData) {
            fun text(index: Int, value: String?) = if (value == null) statement.bindNull(index) else statement.bindString(index, value)
            // Only the first selected method is stored and any others are dropped. The read side
            // rebuilds at most one.
            val method = entity.selectedPaymentMethods.firstOrNull()
            statement.bindLong(1, entity.orderCreatedAt)
            statement.bindString(2, entity.orderId)
            text(3, entity.paymentId)
            // itemId and returnUrl are stored as "" when null, a form the read side maps back to
            // null.
            statement.bindString(4, entity.itemId.orEmpty())
            statement.bindString(5, entity.returnUrl.orEmpty())
            statement.bindLong(6, if (entity.isDonation) 1 else 0)
            statement.bindString(7, json.encodeToString(ListSerializer(Payments.serializer()), entity.listOfPayments))
            text(8, method?.providerType?.name)
            text(9, method?.paymentProvider?.name)
            text(10, method?.paymentType?.name)
            text(11, method?.cardIdentifier)
            text(12, method?.displayValue)
            // hasVouchersEnabled is written as 0 unless the method says true, including when there
            // is no method at all.
            statement.bindLong(13, if (method?.hasVouchersEnabled == true) 1 else 0)
            text(14, method?.adyenPayload)
            statement.bindLong(15, 0)
            statement.bindString(16, "")
            statement.bindLong(17, 0)
            statement.bindLong(18, 0)
        }
    }

    override suspend fun insert(data: ResumePaymentData) {
        // The commit happens only if the adapter insert returns. Otherwise endTransaction rolls
        // the write back.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(data)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun clear() {
        CoroutinesRoom.execute(database, true, Callable {
            // Raw SQL on the writable database, run on execute's write path. There is no explicit
            // transaction, since this is a single statement.
            database.openHelper.writableDatabase.execSQL("DELETE FROM ResumePaymentData")
        })
    }

    private companion object {
        /**
         * A single Json instance serves both encoding in bind and decoding in the read.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
