package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.StoreInformation
import kotlinx.serialization.Serializable

@Serializable
abstract class BasicItem {
  abstract val information: BasicItemInformation
  abstract val store: StoreInformation
  abstract val pickupInterval: PickupInterval?
  abstract val itemState: ItemState
  abstract val favorite: Boolean
  abstract val itemsAvailable: Int
  abstract val itemTags: List<ItemTagInfo>?
  abstract val distance: Double
  abstract val soldOutAt: String?
  abstract val itemType: ItemType
  val isAvailable: Boolean get() = itemsAvailable > 0
  fun itemTypeForTrackingValue(): String = itemType.name
}
