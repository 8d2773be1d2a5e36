/*
 * Holds a store's address, extra text and optional coordinates, read from JSON with the
 * coordinates under the key location, and carried in a Parcel. writeToParcel writes the address,
 * then the information, then a 0/1 flag, and writes the coordinates only when they are present.
 * Creator must read these fields in the same order, or every later field is misread.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreLocation(
    var address: Address = Address(),
    var information: String? = null,
    @SerialName("location")
    var latLngInfo: LatLngInfo? = null
) : Parcelable {
    class Creator : Parcelable.Creator<StoreLocation> {
        override fun createFromParcel(parcel: Parcel) = StoreLocation(
            Address.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            // a leading 0 marks a missing location
            if (parcel.readInt() == 0) null else LatLngInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<StoreLocation>(size)
    }

    override fun hashCode(): Int = Objects.hash(address, information, latLngInfo)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        address.writeToParcel(dest, flags)
        dest.writeString(information)
        // Flag 1 is followed by the LatLngInfo fields, while flag 0 has nothing after it. This
        // lets a null latLngInfo come back as null.
        latLngInfo.let {nonNullLatLng ->
            if (nonNullLatLng == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                nonNullLatLng.writeToParcel(dest,flags)
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()
    }

}
