/*
 * Describes one payment method: its PaymentType and PaymentProvider, which default to UNKNOWN,
 * plus an optional ProviderType, card identifier, display text, adyen_payload string, icons and
 * recurring details. RecurringPaymentInformation.getDisplayValueFromPaymentType can turn
 * recurringInfo and paymentType into a label, falling back to the type's constant name.
 */
package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.order.response.ProviderType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaymentMethods(
    @SerialName("payment_type") val paymentType: PaymentType = PaymentType.UNKNOWN,
    @SerialName("payment_provider") val paymentProvider: PaymentProvider = PaymentProvider.UNKNOWN,
    @SerialName("provider_type") val providerType: ProviderType? = null,
    @SerialName("card_identifier") val cardIdentifier: String? = null,
    @SerialName("display_value") val displayValue: String? = null,
    @SerialName("adyen_payload") val adyenPayload: String? = null,
    val icons: PaymentIcons? = null,
    @SerialName("recurring_info") val recurringInfo: RecurringPaymentInformation? = null,
    @SerialName("has_vouchers_enabled") val hasVouchersEnabled: Boolean = false,
) : Parcelable
