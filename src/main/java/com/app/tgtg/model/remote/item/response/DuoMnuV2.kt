/*
 * Holds a left and right menu item pair, read from serialized data tagged DUO_ITEMS_V2 and passed
 * between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either item may be null, and elementType fills the parent's property from the "type" key.
 */
@Parcelize
@Serializable
@SerialName("DUO_ITEMS_V2")
data class DuoMnuV2(
    @SerialName("left_item") val itemLeft: BaseItemMnuV2?,
    @SerialName("right_item") val itemRight: BaseItemMnuV2?,
    @SerialName("type") override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable
