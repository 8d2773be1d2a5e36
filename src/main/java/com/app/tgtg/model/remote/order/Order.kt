/*
 * Models one order as the backend sends it and lets it travel between Android components. Decoding
 * goes through the kotlinx serializer generated for the class. The hand-written Parcelable members
 * pass that same serializer to JsonParcelCreator both for writing and for re-creating, so the wire
 * fields and the parcel stay in step. A few computed members read the decoded fields: canBeRated
 * combines state with isRated, and rated is a second name for isRated.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.PickupLocation
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Order(
    @SerialName("order_id") val orderId: String,
    var state: OrderState = OrderState.UNKNOWN,
    @SerialName("order_type") val orderType: OrderType = OrderType.UNKNOWN,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("store_id") val storeId: String? = null,
    @SerialName("item_id") val itemId: String? = null,
    @SerialName("invitation_id") val invitationId: String? = null,
    @SerialName("item_name") val itemName: String? = null,
    @SerialName("item_logo") val itemLogo: Picture? = null,
    @SerialName("item_cover_image") val itemCoverImage: Picture? = null,
    @SerialName("store_logo") val storeLogo: Picture? = null,
    @SerialName("store_name") val storeName: String? = null,
    @SerialName("store_name_and_branch") val storeNameAndBranch: String? = null,
    @SerialName("store_time_zone") val storeTimeZone: String? = null,
    val quantity: Int = 0,
    @SerialName("total_price") val totalPrice: Price? = null,
    @SerialName("time_of_purchase") val timeOfPurchase: String? = null,
    @SerialName("pickup_interval") val pickupInterval: PickupInterval? = null,
    @SerialName("redeemed_at") val redeemedAt: String? = null,
    @SerialName("cancelled_or_refunded_at_utc") val cancelledOrRefundedAtUtc: String? = null,
    @SerialName("cancelling_entity") val cancellingEntity: CancellingEntity? = null,
    @SerialName("expected_bank_days") val expectedBankDays: Int = 0,
    @SerialName("support_req_created_at_utc") val supportReqCreatedAtUtc: String? = null,
    @SerialName("payment_state") val paymentState: PaymentState? = null,
    @SerialName("payment_method_display_name") val paymentMethodDisplayName: String? = null,
    @SerialName("food_handling_instruction") val foodHandlingInstruction: String? = null,
    @SerialName("buffet_handling_instruction") val buffetHandlingInstruction: String? = null,
    @SerialName("packaging_option") val packagingOption: PackagingOptions = PackagingOptions.UNKNOWN,
    @SerialName("additional_order_information") val additionalOrderInformation: AdditionalOrderInformation? = null,
    @SerialName("delivery_method") val deliveryMethod: DeliveryMethod? = null,
    @SerialName("is_rated") var isRated: Boolean = false,
    @SerialName("overall_rating") var overallRating: Int? = null,
    @SerialName("is_charity") val isCharity: Boolean = false,
    @SerialName("is_selta_ria") val isSeltaRia: Boolean = false,
    @SerialName("is_eligible_for_reward") val isEligibleForReward: Boolean = false,
    @SerialName("has_collection_time_changed") val hasCollectionTimeChanged: Boolean = false,
    @SerialName("name_of_redeemer") val nameOfRedeemer: String? = null,
    @SerialName("redeeming_user_id") val redeemingUserId: String? = null,
    @SerialName("can_show_best_before_explainer") val canShowBestBeforeExplainer: Boolean = false,
    @SerialName("pickup_location") val pickupLocation: PickupLocation? = null,
    @SerialName("item_collection_info") val itemCollectionInfo: String? = null,
    @SerialName("is_buffet") val isBuffet: Boolean = false,
    @SerialName("has_dynamic_price") val hasDynamicPrice: Boolean? = null,
    /** A quantity picked on this device (SetOrderQuantity) and not yet confirmed by the backend. */
    @Transient val quantityChanged: Boolean = false,
    @Transient val quantityConfirmed: Boolean = false,
) : Parcelable {
    // Second name for isRated with no storage of its own: setting it updates isRated and so flips
    // canBeRated, e.g. a REDEEMED order gives false once rated = true.
    var rated: Boolean
        get() = isRated
        // The JvmName is required because isRated already compiles to a setter named setRated, and
        // this property's default setter would clash with it on the JVM.
        @JvmName("setRatedValue") set(value) { isRated = value }

    /** A collected order that has not been rated yet asks for its rating. */
    val canBeRated: Boolean get() = state == OrderState.REDEEMED && !isRated

    /** A charity order is a donation. */
    val isDonation: Boolean get() = isCharity

    /** Help can be asked for until a support request for the order exists. */
    fun isSupportAvailable(): Boolean = supportReqCreatedAtUtc == null

    override fun describeContents(): Int = 0
    // Hands the whole object to JsonParcelCreator with this class's serializer; the flags argument
    // is not used.
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        // Android looks up a static field named CREATOR to rebuild parcels, and @JvmField exposes
        // it as one, built from the same serializer that writeToParcel uses.
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
