/*
 * Identifies a card by payment provider and the token stored under the provider_token key, and can
 * be passed between Android components.
 */
package com.app.tgtg.model.remote.payment.request

import android.os.Parcelable
import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so a request can be built when either value is unknown.
 */
@Parcelize
@Serializable
data class DeleteCardRequest(
    @SerialName(value = "payment_provider")
    val paymentProvider: PaymentProvider?,
    @SerialName(value = "provider_token")
    val cardIdentifier: String?,
) : Parcelable
