/*
 * Request body carrying one optional refund type string under refund_type.
 */
package com.app.tgtg.model.remote.support.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsumerRefundChoiceRequest(
    @SerialName("refund_type") val refundType: String? = null,
)
