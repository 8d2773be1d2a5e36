/*
 * Reports a create-order state and an optional order id. Each read of order builds a new bare
 * Order that holds only that id, with every other field at its default.
 */
package com.app.tgtg.model.remote.order.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CreateOrderResponse(
    @SerialName("order_id") val orderId: String? = null,
    val state: CreateOrderState = CreateOrderState.UNKNOWN,
) : Parcelable {
  // The created order; the answer carries only its id.
  val order: com.app.tgtg.model.remote.order.Order? get() = orderId?.let { com.app.tgtg.model.remote.order.Order(orderId = it) }
  /**
   * With default Json settings, a state string not listed here makes decoding fail rather than
   * yield UNKNOWN.
   */
  enum class CreateOrderState { SUCCESS, SOLD_OUT, USER_BLOCKED, INSUFFICIENT_STOCK, SALE_CLOSED, ALREADY_RESERVED, API_ERROR, UNKNOWN, OVER_USER_WINDOW_LIMIT }
}
