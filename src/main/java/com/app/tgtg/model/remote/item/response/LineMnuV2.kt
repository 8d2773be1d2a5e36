/*
 * Describes a menu element, serialized under the "LINE" tag, that wraps a base item and an
 * optional element type, and supports Android parcelling by hand. writeToParcel writes the item,
 * then a presence flag, then the type's enum name. Creator reads these back in that same order,
 * and CREATOR publishes it.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LINE")
data class LineMnuV2(
    val item: BaseItemMnuV2,
    @SerialName("type")
    override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The item goes first because createFromParcel reads a BaseItemMnuV2 before it reads the
        // flag.
        item.writeToParcel(parcel, flags)
        // A leading 0 marks a missing element type
        if (elementType != null) {
            parcel.writeInt(1)
            // The enum is stored by its name, and valueOf on read throws if no constant has that
            // name.
            parcel.writeString(elementType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LineMnuV2> {
        override fun createFromParcel(parcel: Parcel): LineMnuV2 {
            // The arguments are evaluated in order, so the item, flag and name are read exactly as
            // written; the name is read only when the flag is nonzero.
            return LineMnuV2(
                parcelableCreator<BaseItemMnuV2>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdapterItemType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LineMnuV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineMnuV2> = Creator()
    }
}
