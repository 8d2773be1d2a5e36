/*
 * Holds a payment authorization that kotlinx.serialization reads from snake_case JSON keys and
 * that Android can pass between components as a Parcelable.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs the payload and the provider. The JSON key "amount" fills price. When the keys
 * for returnUrl or price are absent, those fields default to null.
 */
@Serializable
@Parcelize
data class Authorization (
    @SerialName("authorization_payload")
    val authorizationPayload: AuthorizationPayload,
    @SerialName("payment_provider")
    val paymentProvider: PaymentProvider,
    @SerialName("return_url")
    val returnUrl: String? = null,
    @SerialName("amount")
    val price: Price? = null
): Parcelable
