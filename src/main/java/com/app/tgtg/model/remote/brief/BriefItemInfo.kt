/*
 * Holds an item's id, name and logo URL from the server and moves them through an Android Parcel.
 * writeToParcel and createFromParcel share one fixed order: presence flag, optional id, name, then
 * logo URL.
 */
package com.app.tgtg.model.remote.brief

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.ItemId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BriefItemInfo(
    @SerialName("item_id") val itemId: ItemId?,
    @SerialName("item_name") val itemName: String?,
    @SerialName("logo_url") val itemLogoUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriefItemInfo> = object : Parcelable.Creator<BriefItemInfo> {
            override fun createFromParcel(parcel: Parcel) = BriefItemInfo(
                if (parcel.readInt() == 0) null else ItemId.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<BriefItemInfo?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the optional item id follows
        val id = itemId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            id.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so an absent name or logo needs no flag of its own.
        parcel.writeString(itemName)
        parcel.writeString(itemLogoUrl)
    }
}
