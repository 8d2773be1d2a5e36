/*
 * Declares the common shape of an item's details, which subclasses fill from JSON, and derives
 * display accessors from those fields.
 */
package com.app.tgtg.model.remote.item

import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable

@Serializable
abstract class BasicItemInformation {
  /**
   * coverPicture_ may be null, and coverPicture below turns null into an empty Picture(), so
   * callers of coverPicture never get null.
   */
  abstract val coverPicture_: Picture?
  abstract val name: String?
  abstract val description: String?
  abstract val itemId: ItemId
  /**
   * itemPrice is required while itemValue may be null, so displayPrice is never null but
   * displayValue can be.
   */
  abstract val itemPrice: Price
  abstract val itemValue: Price?
  abstract val logoPicture_: Picture?
  abstract val itemCategory: String
  /**
   * dietCategories is a non-null list, whereas positiveRatingReasons may be null, so only the
   * latter needs a null check.
   */
  abstract val dietCategories: List<String>
  abstract val packagingOption: PackagingOptions
  abstract val positiveRatingReasons: List<String>?
  abstract val averageOverallRating: AverageOverallRating?
  abstract val allergensInfo: AllergensInfo?
  abstract val dynamicPriceInfo: DynamicPriceInfo?
  abstract val soldOutAtDynamicItemPrice: Price?
  val coverPicture: Picture get() = coverPicture_ ?: Picture()
  /**
   * Unlike coverPicture, logoPicture passes null through, so a missing logo stays null.
   */
  val logoPicture: Picture? get() = logoPicture_
  /** The price the item sells at, and the value it was worth before (null when unknown). */
  val displayPrice: Price get() = itemPrice
  val displayValue: Price? get() = itemValue
}
