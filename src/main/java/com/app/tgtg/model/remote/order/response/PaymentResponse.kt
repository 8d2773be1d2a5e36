/*
 * Carries a payment id, its PaymentStatus and a list of Payments entries. hasMultiplePayments is a
 * separate server flag, not computed from the list size, so the two are read independently.
 */
package com.app.tgtg.model.remote.order.response

import android.os.Parcelable
import com.app.tgtg.model.remote.order.PaymentStatus
import com.app.tgtg.model.remote.order.Payments
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaymentResponse(
    @SerialName("payment_id") val paymentId: String? = null,
    val state: PaymentStatus? = null,
    @SerialName("has_multiple_payments") val hasMultiplePayments: Boolean = false,
    val payments: List<Payments> = emptyList(),
) : Parcelable
