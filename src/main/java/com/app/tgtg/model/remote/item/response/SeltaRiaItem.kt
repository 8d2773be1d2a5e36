package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.MagicBagItemInformation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.PickupLocation
import com.app.tgtg.model.remote.item.StoreInformation
import kotlinx.parcelize.Parcelize
import app.main.nav.DateFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
// The flash sale's type name on the wire (the discover bucket's display type), which the stand-in sends and the app decodes.
@SerialName("FLASH_SALES")
data class SeltaRiaItem(
    override val information: MagicBagItemInformation,
    override var store: StoreInformation,
    @SerialName("pickup_interval") override val pickupInterval: PickupInterval? = null,
    @SerialName("matches_filters") override val matchesFilters: Boolean? = null,
    @SerialName("item_state") override val itemState: ItemState,
    override var favorite: Boolean = false,
    @SerialName("items_available") override val itemsAvailable: Int = 0,
    @SerialName("item_tags") override val itemTags: List<ItemTagInfo>? = null,
    override val distance: Double = 0.0,
    @SerialName("sold_out_at") override val soldOutAt: String? = null,
    @SerialName("item_type") override val itemType: ItemType = ItemType.MAGIC_BAG,
    @SerialName("pickup_location") val pickupLocation: PickupLocation? = null,
    @SerialName("purchase_end") override val purchaseEnd: String? = null,
) : BasicItem(), Parcelable {
    /** Milliseconds left until the pickup window closes (0 once it has). */
    val timeLeftToCollect: Long get() = maxOf(0L, DateFormatter.parseMillis(pickupInterval?.intervalEnd) - System.currentTimeMillis())

    /** Length of the pickup window in milliseconds. */
    val timeToCollect: Long get() = DateFormatter.parseMillis(pickupInterval?.intervalEnd) - DateFormatter.parseMillis(pickupInterval?.intervalStart)
}
