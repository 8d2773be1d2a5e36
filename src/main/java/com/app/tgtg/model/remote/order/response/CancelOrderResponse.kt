/*
 * Decodes a cancel-order reply, whose state field is read through a custom serializer.
 */
package com.app.tgtg.model.remote.order.response

import com.app.tgtg.model.remote.order.CancelOrderErrorStateSerializer
import com.app.tgtg.model.remote.order.CancelOrderState
import kotlinx.serialization.Serializable

/**
 * A missing state field keeps the null default; a present one is decoded by
 * CancelOrderErrorStateSerializer.
 */
@Serializable
data class CancelOrderResponse(
    @Serializable(with = CancelOrderErrorStateSerializer::class)
    val state: CancelOrderState? = null
)
