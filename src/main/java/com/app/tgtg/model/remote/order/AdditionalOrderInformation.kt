package com.app.tgtg.model.remote.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What an order carries beyond the common fields: the charity pickup's redemption and documents. */
@Serializable
data class AdditionalOrderInformation(
    @SerialName("redeemed_at") val redeemedAt: String? = null,
    @SerialName("name_of_redeemer") val nameOfRedeemer: String? = null,
    @SerialName("pickup_document_has_been_generated") val pickupDocumentHasBeenGenerated: Boolean? = null,
    @SerialName("manifest_url") val manifestUrl: String? = null,
    @SerialName("charity_item_description") val charityItemDescription: String? = null,
)
