/*
 * Holds a short store summary that is decoded from JSON under the listed keys and can also be
 * passed through an Android Parcel. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, starting with an int flag of 0 or 1 that tells whether a StoreId
 * follows.
 */
package com.app.tgtg.model.remote.brief

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.StoreId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BriefStoreInfo(
    @SerialName("store_id")
    val storeId: StoreId? = null,
    @SerialName("store_display_name")
    val storeDisplayName: String? = null,
    @SerialName("country_iso_code")
    val countryIsoCode: String?,
    @SerialName("logo_url")
    val storeLogoUrl: String?,
    @SerialName("storeTimeZone")
    val storeTimezone: String?,
): Parcelable {

    /**
     * Any nonzero flag makes StoreId read its own fields next, while zero leaves storeId null and
     * the display name is read at once.
     */
    constructor(parcel: Parcel) : this(
        storeId = if(parcel.readInt() == 0) null else StoreId.CREATOR.createFromParcel(parcel),
        storeDisplayName = parcel.readString(),
        countryIsoCode = parcel.readString(),
        storeLogoUrl = parcel.readString(),
        storeTimezone = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(storeId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            storeId.writeToParcel(parcel,flags)
        }
        // Null strings are written as null, so readString returns null for missing values.
        parcel.writeString(storeDisplayName)
        parcel.writeString(countryIsoCode)
        parcel.writeString(storeLogoUrl)
        parcel.writeString(storeTimezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BriefStoreInfo> {
        override fun createFromParcel(parcel: Parcel): BriefStoreInfo {
            return BriefStoreInfo(parcel)
        }

        override fun newArray(size: Int): Array<BriefStoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
