package app.charity.orderview

import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PaymentState

/**
 * The order view's switch tables: enum ordinal to branch number. Payment states: 1 reservation
 * lifted, 2 money returned, 3 voucher reinstated, 4 zero cost. Cancelling entities: 1 consumer,
 * 2 store, 3 admin.
 */
object OrderEnumMappings {
    @JvmField
    val paymentStateMapping = IntArray(PaymentState.values().size).apply {
        this[PaymentState.RESERVATION_LIFTED.ordinal] = 1
        this[PaymentState.MONEY_RETURNED.ordinal] = 2
        this[PaymentState.VOUCHER_REINSTATED.ordinal] = 3
        this[PaymentState.ZERO_COST.ordinal] = 4
    }

    @JvmField
    val cancellingEntityMapping = IntArray(CancellingEntity.values().size).apply {
        this[CancellingEntity.CONSUMER.ordinal] = 1
        this[CancellingEntity.STORE.ordinal] = 2
        this[CancellingEntity.ADMIN.ordinal] = 3
    }
}
