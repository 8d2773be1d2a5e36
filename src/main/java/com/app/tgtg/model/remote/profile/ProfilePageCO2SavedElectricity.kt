/*
 * Holds an optional integer and an optional country id from a profile response; the id maps to the
 * country_id key when serialized. In the parcel the presence flag comes first, then the value if
 * present, then the string, and createFromParcel reads them back in that order.
 */
package com.app.tgtg.model.remote.profile

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePageCO2SavedElectricity(
    val value: Int? = null,
    @SerialName("country_id")
    val countryId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        // The string goes after the value block, so the reader reaches it only after consuming the
        // flag and the optional int.
        parcel.writeString(countryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePageCO2SavedElectricity> =
            object : Parcelable.Creator<ProfilePageCO2SavedElectricity> {
                override fun createFromParcel(parcel: Parcel): ProfilePageCO2SavedElectricity {
                    // Named arguments are evaluated in the order written, so value is read before
                    // countryId, matching the write order.
                    return ProfilePageCO2SavedElectricity(
                        value = if (parcel.readInt() == 0) null else parcel.readInt(),
                        countryId = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ProfilePageCO2SavedElectricity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
