/*
 * Every field may be absent: the month list then decodes empty, while the count and the paging
 * fields stay null, so readers must handle null hasMore and next-page values.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OrderListMonthlyResult(
    @SerialName("orders_per_month") val monthlyOrders: List<MonthlyOrders> = listOf(),
    @SerialName("magic_bag_count") val magicBagCount: Int? = null,
    @SerialName("has_more") val hasMore: Boolean? = null,
    @SerialName("next_page_year") val nextPageYear: Int? = null,
    @SerialName("next_page_month") val nextPageMonth: Int? = null,
) : Parcelable
