/*
 * Parcels a carousel of item cards, tagged ITEM_CARDS_CAROUSEL for serialization, by hand, so
 * writeToParcel and CREATOR.createFromParcel must agree on one layout. That layout is the item
 * count, each item's own parcel data, then a 0/1 flag and, only when the flag is 1, the element
 * type's enum name.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ITEM_CARDS_CAROUSEL")
data class ItemCarouselMnuV2(
    val items: List<BaseItemMnuV2>,
    @SerialName("type")
    override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each item in order
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        // A null type is written as a lone 0. For example, two items with no type give: 2, item,
        // item, 0.
        if (elementType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(elementType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemCarouselMnuV2> {
            override fun createFromParcel(parcel: Parcel): ItemCarouselMnuV2 {
                val size = parcel.readInt()
                val list = ArrayList<BaseItemMnuV2>(size)
                // Reads exactly as many items as the count says. Each item is rebuilt by
                // BaseItemMnuV2's creator, so that creator must read what BaseItemMnuV2's
                // writeToParcel wrote.
                repeat(size) {
                    list.add(parcelableCreator<BaseItemMnuV2>().createFromParcel(parcel))
                }
                // The flag is read only after all items. valueOf throws if the stored name matches
                // no AdapterItemType constant.
                return ItemCarouselMnuV2(
                    list,
                    if (parcel.readInt() == 0) null else AdapterItemType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ItemCarouselMnuV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
