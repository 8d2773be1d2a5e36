/*
 * Holds what is needed to resume an unfinished payment for an order: its ids, the payments, the
 * chosen methods and the return URL. Both Parcelable and serializable, so one value can travel in
 * a Bundle or be stored as JSON.
 */
package com.app.tgtg.model.local.payment

import android.os.Parcelable
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only orderId has no default, so decoding fails when order_id is missing; impact has no
 * SerialName and is read under its own name.
 */
@Parcelize
@Serializable
data class ResumePaymentData(
    @SerialName("order_created_at") val orderCreatedAt: Long = 0,
    @SerialName("order_id") val orderId: String,
    @SerialName("payment_id") val paymentId: String? = null,
    @SerialName("item_id") val itemId: String? = null,
    @SerialName("list_of_payments") val listOfPayments: List<Payments> = listOf(),
    @SerialName("selected_payment_methods") val selectedPaymentMethods: List<PaymentMethods> = listOf(),
    @SerialName("return_url") val returnUrl: String? = null,
    @SerialName("is_donation") val isDonation: Boolean = false,
    val impact: String? = null,
) : Parcelable
