/*
 * Carries the order details shown with an invitation. kotlinx.serialization reads it from
 * snake_case JSON keys, and it can be passed between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.invitation

import android.os.Parcelable
import com.app.tgtg.model.remote.brief.BriefItemInfo
import com.app.tgtg.model.remote.brief.BriefStoreInfo
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.StoreLocation
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only pickupInterval and orderType accept null. Quantity, store, pickup location and item info
 * must always hold values.
 */
@Parcelize
@Serializable
data class OrderDataForInvitation(
    val quantity: Int,
    @SerialName("store_info") val storeInfo: BriefStoreInfo,
    @SerialName("pickup_location") val pickupLocation: StoreLocation,
    @SerialName("item_info") val itemInfo: BriefItemInfo,
    @SerialName("pickup_interval") val pickupInterval: PickupInterval?,
    @SerialName("order_type") val orderType: OrderType?,
) : Parcelable
