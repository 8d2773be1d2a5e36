/*
 * Request body naming an order id and a redeemer name, both optional and null by default.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedeemOrderRequest(
    @SerialName("order_id") val orderId: String? = null,
    @SerialName("name_of_redeemer") val nameOfRedeemer: String? = null,
)
