/*
 * Lists three refund outcomes: a voucher, the original payment, or a refused refund.
 */
package com.app.tgtg.model.remote.support

enum class RefundType {
    VOUCHER,
    ORIGINAL_PAYMENT,
    REFUSE_REFUND
}
