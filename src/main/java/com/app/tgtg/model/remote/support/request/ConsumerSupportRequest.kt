/*
 * Support request body with email, message, reason and related order id, all optional, plus an
 * isRecommendation flag that defaults to false.
 */
package com.app.tgtg.model.remote.support.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsumerSupportRequest(
    val email: String? = null,
    val message: String? = null,
    val reason: String? = null,
    @SerialName("is_recommendation") val isRecommendation: Boolean = false,
    @SerialName("order_id") val orderId: String? = null,
)
