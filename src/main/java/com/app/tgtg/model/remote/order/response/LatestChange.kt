/*
 * Carries the order state an order changed from, decoding JSON key from_state through
 * OrderStateSerializer and passing between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.order.response

import android.os.Parcelable
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderStateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because fromState defaults to null, decoding still succeeds when from_state is absent from the
 * JSON, leaving the field null.
 */
@Parcelize
@Serializable
data class LatestChange(
    @SerialName("from_state")
    @Serializable(OrderStateSerializer::class)
    var fromState: OrderState? = null
): Parcelable
