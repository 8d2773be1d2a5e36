package com.app.tgtg.model.remote.order

import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What an order carries beyond the common fields: the charity pickup's redemption and documents,
 * and a delivered (manufacturer) order's delivery estimate, address, method and tracking links.
 */
@Serializable
data class AdditionalOrderInformation(
    @SerialName("redeemed_at") val redeemedAt: String? = null,
    @SerialName("name_of_redeemer") val nameOfRedeemer: String? = null,
    @SerialName("pickup_document_has_been_generated") val pickupDocumentHasBeenGenerated: Boolean? = null,
    @SerialName("manifest_url") val manifestUrl: String? = null,
    @SerialName("charity_item_description") val charityItemDescription: String? = null,
    @SerialName("estimated_delivery") val estimatedDelivery: String? = null,
    @SerialName("user_address") val userAddress: UserAddress? = null,
    @SerialName("delivery_method") val deliveryMethod: DeliveryMethod? = null,
    @SerialName("track_and_trace_urls") val trackAndTraceUrls: List<String>? = null,
)
