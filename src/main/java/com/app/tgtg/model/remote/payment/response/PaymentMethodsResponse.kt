/*
 * Lists PaymentMethods entries with a PaymentMethodsState; a missing list decodes empty, while a
 * missing state stays null.
 */
package com.app.tgtg.model.remote.payment.response

import android.os.Parcelable
import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaymentMethodsResponse(
    @SerialName("payment_methods") val paymentMethods: List<PaymentMethods> = listOf(),
    val state: PaymentMethodsState? = null,
) : Parcelable
