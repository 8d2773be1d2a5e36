/*
 * Pairs a payment provider with an authorization payload, serialized under snake_case JSON keys
 * and passable between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either JSON key is missing.
 */
@Parcelize
@Serializable
data class AdditionalAuthRequest(
  @SerialName("payment_provider") val paymentProvider: PaymentProvider,
  @SerialName("payload") val payload: AuthorizationPayload,
) : Parcelable
