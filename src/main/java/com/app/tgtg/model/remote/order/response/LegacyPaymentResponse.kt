/*
 * Holds one legacy payment result, decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.order.response

import android.os.Parcelable
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.PaymentId
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderStateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are mapped to snake_case names through SerialName, state is read and written by
 * OrderStateSerializer, and only failureReason and payload may be null.
 */
@Serializable
@Parcelize
data class LegacyPaymentResponse(
    @SerialName("failure_reason") val failureReason: String?,
    @SerialName("payment_id") val paymentId: PaymentId,
    @SerialName("payment_provider") val paymentProvider: PaymentProvider,
    @Serializable(OrderStateSerializer::class) val state: OrderState,
    val payload: String?,
    @SerialName("user_id") val userId: String,
    @SerialName("order_id") val orderId: OrderId,
) : Parcelable
