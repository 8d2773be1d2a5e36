package app.order.dao

/** DAO of the `ResumePaymentData` table (LocalDatabase.resumePaymentDao()). */
interface ResumePaymentsDao
