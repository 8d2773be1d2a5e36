/*
 * Lists the payment outcomes a response can report, from refunds to zero cost.
 */
package com.app.tgtg.model.remote.item.response

enum class PaymentState {
    RESERVATION_LIFTED,
    MONEY_RETURNED,
    VOUCHER_REINSTATED,
    ZERO_COST,
    FULLY_REFUNDED,
    PARTIALLY_REFUNDED,
    REFUNDED_AS_VOUCHER,
}
