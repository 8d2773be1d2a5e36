/*
 * Wraps a JSON response whose single array decodes into SavedPaymentMethod entries.
 */
package com.app.tgtg.model.remote.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list has no default, so decoding fails when the key is missing.
 */
@Serializable
data class SavedPaymentMethodsResponse(
    @SerialName("consumer_saved_psp_payment_methods")
    val savedPaymentMethods: List<SavedPaymentMethod>
)
