package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecurringPaymentInformation(
    @SerialName("card_identifier") val cardIdentifier: String? = null,
    @SerialName("display_value") val displayValue: String? = null,
    val expiry: String? = null,
) : Parcelable {
    /** The name a saved method shows: its display value, else the name of its payment [type]. */
    fun getDisplayValueFromPaymentType(type: PaymentType): String = displayValue ?: type.name
}
