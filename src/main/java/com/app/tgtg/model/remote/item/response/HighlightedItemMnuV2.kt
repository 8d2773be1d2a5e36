/*
 * Highlighted element wrapping one BaseItemMnuV2, named HIGHLIGHTED_ITEM in JSON; its Parcel form
 * puts the item's own parcel data ahead of the type flag and name, and CREATOR reads them back in
 * that order.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HIGHLIGHTED_ITEM")
data class HighlightedItemMnuV2(
    val item: BaseItemMnuV2,
    @SerialName("type")
    override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The item's fields are written inline with no length or null marker, so createFromParcel
        // must consume exactly them, through the item's parcelize creator, before reading the type
        // flag.
        item.writeToParcel(parcel, flags)
        parcel.writeInt(if (elementType == null) 0 else 1)
        elementType?.name?.let { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HighlightedItemMnuV2> {
        override fun createFromParcel(parcel: Parcel): HighlightedItemMnuV2 = HighlightedItemMnuV2(
            parcelableCreator<BaseItemMnuV2>().createFromParcel(parcel),
            parcel.readInt().let { if (it == 0) null else AdapterItemType.valueOf(parcel.readString()!!) }
        )

        override fun newArray(size: Int): Array<HighlightedItemMnuV2?> = arrayOfNulls(size)
    }
}
