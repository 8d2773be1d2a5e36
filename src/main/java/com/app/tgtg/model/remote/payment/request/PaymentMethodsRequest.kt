/*
 * Wraps the provider entries and serializes the list under the supported_types key.
 */
package com.app.tgtg.model.remote.payment.request

import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsRequest(
    @SerialName(value = "supported_types")
    val supportedTypes: ArrayList<PaymentMethodsRequestItem>,
)
