/*
 * Enumerates payment providers; PaymentMethods falls back to UNKNOWN when the key is absent.
 */
package com.app.tgtg.model.remote.order.response

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentProvider {
    ADYEN, VOUCHER, CHARITY, SATISPAY, PAYPAL, UNKNOWN,
}
