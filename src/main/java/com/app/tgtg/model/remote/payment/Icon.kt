/*
 * Carries an optional icon URL and brand that kotlinx.serialization can decode and Android parcels
 * can carry. Both nullable strings are written and read back in the same order.
 */
package com.app.tgtg.model.remote.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Icon(
    val url: String? = null,
    val brand: String? = null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(brand)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = Creator()
    }

    class Creator : Parcelable.Creator<Icon> {
        /**
         * Reads url and then brand, matching the write order in writeToParcel. Changing the order
         * on either side would swap the two values.
         */
        override fun createFromParcel(parcel: Parcel): Icon = Icon(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
    }
}
