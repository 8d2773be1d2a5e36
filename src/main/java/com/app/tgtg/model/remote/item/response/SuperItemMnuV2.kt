/*
 * Represents a super-item element that wraps one BaseItemMnuV2. It is picked when polymorphic JSON
 * under ElementMnuV2 carries the SUPER_ITEM discriminator, and it can pass between Android
 * components as a Parcelable. writeToParcel writes the wrapped item and then the optional type,
 * and Creator reads them back in that same order.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SUPER_ITEM")
data class SuperItemMnuV2(
    val item: BaseItemMnuV2,
    @SerialName("type")
    override val elementType: AdapterItemType?,
) : ElementMnuV2(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The item is written first, so createFromParcel must decode the item before it reads the
        // type flag.
        item.writeToParcel(dest, flags)
        // A presence flag precedes the optional element type name
        elementType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperItemMnuV2> = Creator()
    }

    class Creator : Parcelable.Creator<SuperItemMnuV2> {
        override fun createFromParcel(parcel: Parcel): SuperItemMnuV2 {
            return SuperItemMnuV2(
                parcelableCreator<BaseItemMnuV2>().createFromParcel(parcel),
                parcel.readInt().let {
                    // A flag of 0 yields null; otherwise valueOf throws if the stored name matches
                    // no AdapterItemType constant.
                    if (it == 0) null
                    else AdapterItemType.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<SuperItemMnuV2?> {
            return arrayOfNulls(size)
        }
    }
}
