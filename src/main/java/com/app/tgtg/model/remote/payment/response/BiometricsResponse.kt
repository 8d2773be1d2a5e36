/*
 * Carries a token and the identifier of a saved payment method; each is null when the response
 * omits it.
 */
package com.app.tgtg.model.remote.payment.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BiometricsResponse(
    val token: String? = null,
    @SerialName("saved_payment_method_identifier") val savedPaymentMethodIdentifier: String? = null,
) : Parcelable
