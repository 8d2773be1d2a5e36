/*
 * A compact order record for the order lists. It is decoded from the server's brief order JSON or
 * built from a full Order by orderToBriefOrder. Nested brief types carry the item, store, rating,
 * refund and change details. A missing order_state or order_type key reads as UNKNOWN.
 */
package com.app.tgtg.model.remote.brief

import android.os.Parcelable
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orderId is the only field without a default, so a brief order with no order_id cannot be
 * decoded.
 */
@Parcelize
@Serializable
data class BriefOrder(
    @SerialName("order_id") val orderId: String,
    @SerialName("order_state") val orderState: OrderState = OrderState.UNKNOWN,
    @SerialName("order_type") val orderType: OrderType = OrderType.UNKNOWN,
    @SerialName("brief_item_info") val briefItemInfo: BriefItemInfo? = null,
    @SerialName("brief_store_info") val briefStoreInfo: BriefStoreInfo? = null,
    @SerialName("pickup_interval") val pickupInterval: PickupInterval? = null,
    val quantity: Int = 0,
    @SerialName("time_of_purchase") val timeOfPurchase: String? = null,
    @SerialName("redeemed_at") val redeemedAt: String? = null,
    @SerialName("invitation_id") val invitationId: String? = null,
    @SerialName("brief_rating_info") val briefRatingInfo: BriefRatingInfo? = null,
    @SerialName("brief_refund_or_cancel_info") val briefRefundOrCancelInfo: BriefRefundOrCancelInfo? = null,
    @SerialName("change_state") val changeState: BriefOrderChangeState? = null,
) : Parcelable {
    /** The pickup window under the name the main screen's popups use. */
    val timeInterval: PickupInterval? get() = pickupInterval

    /**
     * orderToBriefOrder copies state, type, pickup window, quantity and the purchase, redemption
     * and invitation fields. Store info gets only the name with branch and the logo's current URL,
     * which is null when the order has no logo; country and timezone are null. briefItemInfo,
     * briefRefundOrCancelInfo and changeState stay null, and the rating info comes from isRated
     * and overallRating.
     */
    companion object {
        /** The brief form of a fetched order, as the order lists store it for [userId]. */
        fun orderToBriefOrder(userId: String?, order: Order): BriefOrder = BriefOrder(
            orderId = order.orderId,
            orderState = order.state,
            orderType = order.orderType,
            briefStoreInfo = BriefStoreInfo(storeDisplayName = order.storeNameAndBranch, countryIsoCode = null, storeLogoUrl = order.storeLogo?.currentUrl, storeTimezone = null),
            pickupInterval = order.pickupInterval,
            quantity = order.quantity,
            timeOfPurchase = order.timeOfPurchase,
            redeemedAt = order.redeemedAt,
            invitationId = order.invitationId,
            briefRatingInfo = BriefRatingInfo(isRated = order.isRated, rating = order.overallRating),
        )
    }
}
