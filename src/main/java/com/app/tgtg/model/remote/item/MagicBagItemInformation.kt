/*
 * The concrete item details decoded from the server's JSON. It fills every abstract field of
 * BasicItemInformation and adds whether the price has just turned dynamic. Through Parcelize it
 * also travels in Bundles, and the inherited getters such as coverPicture and displayPrice work on
 * decoded and unparcelled copies alike.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * itemId and itemPrice have no default, so item_id and item_price must both be in the JSON. A
 * missing category reads as "UNKNOWN", packaging as PackagingOptions.UNKNOWN and diet categories
 * as an empty list. The picture keys are cover_picture_ and logo_picture_, with the trailing
 * underscore.
 */
@Parcelize
@Serializable
data class MagicBagItemInformation(
    @SerialName("cover_picture_") override val coverPicture_: Picture? = null,
    override val name: String? = null,
    override val description: String? = null,
    @SerialName("item_id") override val itemId: ItemId,
    @SerialName("item_price") override val itemPrice: Price,
    @SerialName("item_value") override val itemValue: Price? = null,
    @SerialName("logo_picture_") override val logoPicture_: Picture? = null,
    @SerialName("item_category") override val itemCategory: String = "UNKNOWN",
    @SerialName("diet_categories") override val dietCategories: List<String> = listOf(),
    @SerialName("packaging_option") override val packagingOption: PackagingOptions = PackagingOptions.UNKNOWN,
    @SerialName("positive_rating_reasons") override val positiveRatingReasons: List<String>? = null,
    @SerialName("average_overall_rating") override val averageOverallRating: AverageOverallRating? = null,
    @SerialName("allergens_info") override val allergensInfo: AllergensInfo? = null,
    @SerialName("dynamic_price_info") override val dynamicPriceInfo: DynamicPriceInfo? = null,
    @SerialName("sold_out_at_dynamic_item_price") override val soldOutAtDynamicItemPrice: Price? = null,
    /** Set when the item's price has just turned dynamic; the price popup then explains the change. */
    @SerialName("price_recently_became_dynamic") val priceRecentlyBecameDynamic: Boolean? = null,
) : BasicItemInformation(), Parcelable
