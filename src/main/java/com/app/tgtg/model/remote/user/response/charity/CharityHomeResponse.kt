/*
 * Gathers a charity's home data from one reply: products, name, items, store logos as strings,
 * active orders and monthly order history. List keys absent from the JSON decode as empty lists
 * and nested objects as null; products is read from the key of the same name.
 */
package com.app.tgtg.model.remote.user.response.charity

import android.os.Parcelable
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.OrderListMonthlyResult
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CharityHomeResponse(
    val products: List<Product> = listOf(),
    @SerialName("name") val charityName: String? = null,
    @SerialName("items") val charityItems: List<CharityItem> = listOf(),
    @SerialName("stores_logos") val storesLogos: List<String> = listOf(),
    @SerialName("active_orders") val charityActiveOrders: CharityActiveOrders? = null,
    @SerialName("order_history") val charityOrderHistory: OrderListMonthlyResult? = null,
) : Parcelable
