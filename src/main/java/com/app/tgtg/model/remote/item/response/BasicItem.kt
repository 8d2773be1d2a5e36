package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.item.StoreInformation
import app.discover.model.DiscoverItem
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
abstract class BasicItem : DiscoverItem, android.os.Parcelable {
  abstract val information: BasicItemInformation
  abstract var store: StoreInformation
  abstract val pickupInterval: PickupInterval?
  // Whether the item passes the applied browse filter (map answers only); null when not told.
  abstract val matchesFilters: Boolean?
  abstract val itemState: ItemState
  abstract var favorite: Boolean
  abstract val itemsAvailable: Int
  abstract val itemTags: List<ItemTagInfo>?
  abstract val distance: Double
  abstract val soldOutAt: String?
  abstract val itemType: ItemType
  // When the item can no longer be bought; null when the item does not say.
  open val purchaseEnd: String? get() = null
  val isAvailable: Boolean get() = itemsAvailable > 0
  // The item's own logo, else its store's.
  val logoPicture: Picture get() = information.logoPicture ?: store.logoPicture
  // The item's name, which the checkout shows under its store's.
  val displayName: String? get() = information.name
  // How many of this item one user may buy; null or 0 when there is no limit.
  @kotlinx.serialization.SerialName("user_purchase_limit") val userPurchaseLimit: Int? = null
  fun itemTypeForTrackingValue(): String = itemType.name

  // Told of every change of the favourite flag, so a bound card can redraw its icon.
  @Transient
  var onFavoriteChangedListener: ((Boolean) -> Unit)? = null

  @JvmName("listenToFavoriteChanges")
  fun setOnFavoriteChangedListener(listener: (Boolean) -> Unit) {
    onFavoriteChangedListener = listener
  }

  // A favourite toggle that the server accepted flips the local flag.
  fun changeFavorite(favorite: Boolean) {
    this.favorite = favorite
    onFavoriteChangedListener?.invoke(favorite)
  }

  // What a card draws; a change in any of these redraws the card.
  override fun displayedParametersAreEqual(o: Any): Boolean {
    if (this === o) return true
    if (o !is BasicItem) return false
    return information == o.information && store == o.store && pickupInterval == o.pickupInterval &&
        itemState == o.itemState && favorite == o.favorite && itemsAvailable == o.itemsAvailable &&
        distance == o.distance && itemTags == o.itemTags
  }
}
