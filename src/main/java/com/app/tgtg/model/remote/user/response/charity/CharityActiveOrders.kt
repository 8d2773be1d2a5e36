package com.app.tgtg.model.remote.user.response.charity

import android.os.Parcelable
import com.app.tgtg.model.remote.order.Order
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The charity's orders still to be collected. */
@Parcelize
@Serializable
data class CharityActiveOrders(
    @SerialName("order_list") val orderList: List<Order> = listOf(),
) : Parcelable
