/*
 * A charity listing, decoded as the BasicItem subtype that kotlinx.serialization registers under
 * the polymorphic type name "CHARITY". It fills in BasicItem's abstract members and adds
 * reservationBlockedUntil. favorite and store are var, so BasicItem.changeFavorite can update the
 * item in place.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.DonationsItemInformation
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.StoreInformation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Besides information and store, itemState is the only key without a default. itemsAvailable
 * defaults to 0, which makes BasicItem.isAvailable false, and itemType defaults to CHARITY.
 */
@Parcelize
@Serializable
@SerialName("CHARITY")
data class CharityItem(
    override val information: DonationsItemInformation,
    override var store: StoreInformation,
    @SerialName("pickup_interval") override val pickupInterval: PickupInterval? = null,
    @SerialName("matches_filters") override val matchesFilters: Boolean? = null,
    @SerialName("item_state") override val itemState: ItemState,
    override var favorite: Boolean = false,
    @SerialName("items_available") override val itemsAvailable: Int = 0,
    @SerialName("reservation_blocked_until") val reservationBlockedUntil: String? = null,
    @SerialName("item_tags") override val itemTags: List<ItemTagInfo>? = null,
    override val distance: Double = 0.0,
    @SerialName("sold_out_at") override val soldOutAt: String? = null,
    @SerialName("item_type") override val itemType: ItemType = ItemType.CHARITY,
) : BasicItem(), Parcelable
