package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a manufacturer item's detail page shows besides the item: brand, counts, delivery and FAQ. */
@Parcelize
@Serializable
data class ManufacturerInformation(
    val brand: Brand? = null,
    @SerialName("product_count") val productCount: Double? = null,
    @SerialName("estimated_delivery") val estimatedDelivery: String? = null,
    @SerialName("items_sold_today") val itemsSoldToday: Double? = null,
    @SerialName("faq_list") val faqList: List<ItemDetailsFaqItem>? = null,
) : Parcelable
