/*
 * Holds a pickup address, free-text information and coordinates. It parcels them with a 1 or 0
 * presence flag before each nested object, so a null survives the round trip. Creator reads each
 * flag and either yields null or passes the same Parcel on to Address.CREATOR or
 * LatLngInfo.CREATOR. For that reason the order address, information, location must stay fixed on
 * both sides.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupLocation(
    @SerialName("address")
    private var address_: Address? = null,
    var information: String? = null,
    @SerialName("location")
    var latLngInfo: LatLngInfo? = null,
) : Parcelable {
    /**
     * Never returns null. A missing address_ is replaced by a new Address and stored, so reading
     * this property changes the object.
     */
    val address: Address
        get() {
            if (address_ == null) address_ = Address()

            return address_!!
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Reads address_ directly, not through the getter, so an unset address is written as flag
        // 0 rather than as an empty Address.
        address_?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(information)
        latLngInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupLocation) return false

        // Uses the address getter, so comparing or hashing gives a new Address to any object whose
        // address_ was null.
        return address == other.address && information == other.information && latLngInfo == other.latLngInfo
    }

    override fun hashCode(): Int {
        return java.util.Objects.hash(address, information, latLngInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupLocation> = Creator()
    }

    class Creator : Parcelable.Creator<PickupLocation> {
        override fun createFromParcel(parcel: Parcel): PickupLocation {
            return PickupLocation(
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LatLngInfo.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PickupLocation?> {
            return arrayOfNulls(size)
        }
    }
}
