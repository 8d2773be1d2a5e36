/*
 * Enumerates provider types; PaymentMethods keeps null rather than UNKNOWN when the key is absent.
 */
package com.app.tgtg.model.remote.order.response

import kotlinx.serialization.Serializable

@Serializable
enum class ProviderType {
    ADYEN_SAVED_PAYMENT, ADYEN_PAYMENT_METHOD, UNKNOWN,
}
