/*
 * Holds a country's ISO code and name decoded from JSON, and lets the pair travel through an
 * Android Parcel. writeToParcel and Creator.createFromParcel form one round trip, so their field
 * order must match.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupCountry(
    @SerialName("iso_code") var isoCode: String? = null,
    @SerialName("name") var countryName: String? = null,
) : Parcelable {
    /**
     * isoCode goes first and countryName second. createFromParcel reads them back by position, so
     * changing the order on one side alone swaps the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.isoCode)
        parcel.writeString(this.countryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupCountry) return false

        return isoCode == other.isoCode && countryName == other.countryName
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal objects always hash alike.
        return java.util.Objects.hash(isoCode, countryName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupCountry> = Creator()
    }

    class Creator : Parcelable.Creator<PickupCountry> {
        override fun createFromParcel(parcel: Parcel): PickupCountry {
            return PickupCountry(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PickupCountry?> {
            return arrayOfNulls(size)
        }
    }
}
