/*
 * A manufacturer's product listing, decoded as the BasicItem subtype tagged "MANUFACTURER". Its
 * information is a ManufacturerItemInformation, which carries the manufacturer details for the
 * item page. It overrides purchaseEnd, so the end of sale reaches code that reads a BasicItem.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.ManufacturerItemInformation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.StoreInformation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * itemState has no default, so JSON without item_state fails to decode. itemType defaults to
 * MANUFACTURER, favorite to false and itemsAvailable to 0.
 */
@Parcelize
@Serializable
@SerialName("MANUFACTURER")
data class ManufacturerItem(
    override val information: ManufacturerItemInformation,
    override var store: StoreInformation,
    @SerialName("pickup_interval") override val pickupInterval: PickupInterval? = null,
    @SerialName("matches_filters") override val matchesFilters: Boolean? = null,
    @SerialName("item_state") override val itemState: ItemState,
    override var favorite: Boolean = false,
    @SerialName("items_available") override val itemsAvailable: Int = 0,
    @SerialName("item_tags") override val itemTags: List<ItemTagInfo>? = null,
    override val distance: Double = 0.0,
    @SerialName("sold_out_at") override val soldOutAt: String? = null,
    @SerialName("item_type") override val itemType: ItemType = ItemType.MANUFACTURER,
    // When the item can last be bought (ISO date-time); null when it has no end.
    @SerialName("purchase_end") override val purchaseEnd: String? = null,
) : BasicItem(), Parcelable
