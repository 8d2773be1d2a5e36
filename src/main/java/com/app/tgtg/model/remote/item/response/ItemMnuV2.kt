/*
 * Parcels a single item card element, tagged ITEM for serialization. It uses the carousel's layout
 * without the count: the item's own parcel data, then a 0/1 flag, then the element type's name
 * when the flag is 1.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ITEM")
data class ItemMnuV2(
    val item: BaseItemMnuV2,
    @SerialName("type")
    override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        item.writeToParcel(dest, flags)
        if (elementType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(elementType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemMnuV2> {
            // Reads the item first and the flag second. Kotlin evaluates arguments left to right,
            // which keeps this in step with writeToParcel.
            override fun createFromParcel(parcel: Parcel) = ItemMnuV2(
                parcelableCreator<BaseItemMnuV2>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdapterItemType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<ItemMnuV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
