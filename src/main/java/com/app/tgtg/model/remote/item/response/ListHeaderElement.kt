/*
 * Holds a list group header's optional title and subtitle plus a required element type. It parcels
 * them as three strings in fixed order, and Creator rebuilds the header from that order.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListHeaderElement(
    val groupTitle: String?,
    val groupSubtitle: String?,
    @SerialName("type")
    override val elementType: AdapterItemType
) : ElementMnuV2() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupTitle)
        parcel.writeString(groupSubtitle)
        // No presence flag is written because elementType is non-null, so a name string is always
        // present.
        parcel.writeString(elementType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListHeaderElement> {
        /**
         * Title and subtitle may come back null; the type name must be non-null and match an
         * AdapterItemType constant, or the read throws.
         */
        override fun createFromParcel(parcel: Parcel): ListHeaderElement {
            return ListHeaderElement(
                parcel.readString(),
                parcel.readString(),
                AdapterItemType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ListHeaderElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListHeaderElement> = Creator()
    }
}
