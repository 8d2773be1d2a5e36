/*
 * Groups one year and month's orders with a count sent as magic_bag_count, decoded from JSON and
 * passed between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MonthlyOrders(
    val year: Int,
    val month: Int,
    @SerialName("magic_bag_count") val magicBagCount: Int,
    @SerialName("order_list") val orderList: List<Order>,
) : Parcelable
