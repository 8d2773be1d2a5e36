package app.order.dao

/** DAO of the `impressions` table (LocalDatabase.impressionDao()). */
interface ReceiptDao
