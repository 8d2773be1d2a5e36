/*
 * Carries a payment authorization to the server. It holds the payload type and provider, the
 * payment method, the provider-specific and custom payload strings, and flags for storing the
 * payment data or card and for a biometric token.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * zipcode is the only var, so it can be filled in after the payload is built. The three Boolean
 * flags default to false and every other field defaults to null.
 */
@Parcelize
@Serializable
data class AuthorizationPayload(
    @SerialName("payload_type") val payloadType: AuthPayloadType? = null,
    @SerialName("payment_provider") val paymentProvider: AuthPayloadType? = null,
    @SerialName("payment_method") val paymentMethod: String? = null,
    @SerialName("payment_method_type") val paymentMethodType: String? = null,
    @SerialName("adyen_payload") val adyenPayload: String? = null,
    @SerialName("store_payment_data") val storePaymentData: Boolean = false,
    @SerialName("authentication_key") val authenticationKey: String? = null,
    @SerialName("custom_payload") val customPayload: String? = null,
    @SerialName("biometric_token") val biometricToken: Boolean = false,
    @SerialName("store_payment_card") val storePaymentCard: Boolean = false,
    var zipcode: String? = null,
) : Parcelable
