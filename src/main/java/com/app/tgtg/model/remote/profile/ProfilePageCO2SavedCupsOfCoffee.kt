/*
 * Carries one optional integer from a profile response, usable with kotlinx.serialization and as
 * an Android Parcelable; writeToParcel and CREATOR must keep the same field order.
 */
package com.app.tgtg.model.remote.profile

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePageCO2SavedCupsOfCoffee(
    val value: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePageCO2SavedCupsOfCoffee> =
            object : Parcelable.Creator<ProfilePageCO2SavedCupsOfCoffee> {
                override fun createFromParcel(parcel: Parcel): ProfilePageCO2SavedCupsOfCoffee {
                    // The flag is read first, and a 0 yields null without reading a second int, so
                    // value = 7 round-trips as ints 1, 7 and null as a lone 0.
                    return ProfilePageCO2SavedCupsOfCoffee(
                        value = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ProfilePageCO2SavedCupsOfCoffee?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
