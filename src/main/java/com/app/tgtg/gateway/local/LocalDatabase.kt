/*
 * Declares the database's five DAO accessors as abstract methods for a concrete subclass to
 * supply. Each return type, not the method name, says which DAO comes back.
 */
package com.app.tgtg.gateway.local

import app.order.dao.BioDataDao
import app.order.dao.OrderDao2
import app.order.dao.ReceiptDao
import app.order.dao.ReceiptSyncDao
import app.order.dao.ResumePaymentsDao
import database.BaseDatabase

abstract class LocalDatabase : BaseDatabase() {
    abstract fun orderDao(): BioDataDao
    abstract fun biodataDao(): ReceiptSyncDao
    abstract fun impressionDao(): ReceiptDao
    abstract fun briefOrderDao(): OrderDao2
    abstract fun resumePaymentDao(): ResumePaymentsDao
}
