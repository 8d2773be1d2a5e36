package app.order.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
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
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ResumePaymentData", 0)
        return CoroutinesRoom.execute(database, false, Callable {
            val cursor = database.query(query, null)
            try {
                val res = ArrayList<ResumePaymentData>(cursor.count)
                while (cursor.moveToNext()) {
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
                    res.add(
                        ResumePaymentData(
                            orderCreatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("orderCreatedAt")),
                            orderId = text("orderId")!!,
                            paymentId = text("paymentId"),
                            itemId = text("itemId"),
                            listOfPayments = json.decodeFromString(ListSerializer(Payments.serializer()), text("listOfPayments")!!),
                            selectedPaymentMethods = listOfNotNull(method),
                            returnUrl = text("returnUrl"),
                            isDonation = flag("isDonation"),
                        )
                    )
                }
                res
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun clear() {
        CoroutinesRoom.execute(database, true, Callable {
            database.openHelper.writableDatabase.execSQL("DELETE FROM ResumePaymentData")
        })
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
