/*
 * Enumerates payment outcomes that PaymentResponse reports in its state field.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentStatus {
    AUTHORIZED, CAPTURED, FAILED, ABORTED, USER_ABORTED, UNKNOWN,
}
