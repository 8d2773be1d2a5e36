/*
 * Holds one supported_types entry: a provider name and its payment type names, all as plain
 * strings.
 */
package com.app.tgtg.model.remote.payment.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsRequestItem(
    @SerialName(value = "provider") val provider: String,
    @SerialName(value = "payment_types") val paymentTypes: List<String>,
)
