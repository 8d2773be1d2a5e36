/*
 * Holds one item as decoded from JSON by kotlinx.serialization, with each snake_case key mapped to
 * a property, and lets it travel between Android components as a Parcelable generated by
 * Parcelize.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemProperties
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only tags has a default, so it becomes null when its key is absent, while the other keys have
 * none. Name, both prices and the cover picture may hold null.
 */
@Serializable
@Parcelize
data class BaseItemMnuV2(
    @SerialName("item_id")
    val itemId: ItemId,
    @SerialName("item_type")
    val itemType: ItemType,
    @SerialName("name")
    val itemName: String?,
    @SerialName("item_price")
    val itemPrice: Price?,
    @SerialName("item_value")
    val itemValue: Price?,
    @SerialName("available_stock")
    val availableStock: Int,
    @SerialName("cover_picture")
    val coverPicture: Picture?,
    @SerialName("manufacturer_properties")
    val manufacturerItemProperties: ManufacturerItemProperties,
    @SerialName("tags")
    val tags: List<ItemTagInfo>? = null
) : Parcelable
