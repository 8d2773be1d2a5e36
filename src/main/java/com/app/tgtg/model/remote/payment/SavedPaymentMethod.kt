/*
 * Describes a stored payment method by card identifier, display text, type and provider. Unlike in
 * PaymentMethods, type and provider stay null rather than UNKNOWN when missing, so readers must
 * check for null.
 */
package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SavedPaymentMethod(
    @SerialName("card_identifier") val cardIdentifier: String? = null,
    @SerialName("display_value") val displayValue: String? = null,
    @SerialName("payment_type") val paymentType: PaymentType? = null,
    @SerialName("payment_provider") val paymentProvider: PaymentProvider? = null,
) : Parcelable
