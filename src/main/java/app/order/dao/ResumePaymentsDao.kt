package app.order.dao

import com.app.tgtg.model.local.payment.ResumePaymentData

/** DAO of the `ResumePaymentData` table (LocalDatabase.resumePaymentDao()). */
interface ResumePaymentsDao {
    /** Every stored resume payment, in table order. */
    suspend fun getResumePaymentData(): List<ResumePaymentData>

    /** Keeps the payment being made, so a later start can resume it (replaces a row of the same order). */
    suspend fun insert(data: ResumePaymentData)

    /** Removes every stored resume payment. */
    suspend fun clear()
}
