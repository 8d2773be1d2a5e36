/*
 * Holds a serializable, parcelable pair of nullable strings keyed "type" and "value".
 * writeToParcel and CREATOR must keep the same field order for the parcel to decode back to an
 * equal instance.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class Milestone(
    @SerialName("type")
    public var type: String? = null,
    @SerialName("value")
    public var `value`: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null is written as-is here; the matching readString in createFromParcel brings it back
        // as null.
        dest.writeString(type)
        dest.writeString(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Milestone> = object : Parcelable.Creator<Milestone> {
            override fun createFromParcel(parcel: Parcel): Milestone {
                // The first string read fills type and the second fills value, following the write
                // order.
                return Milestone(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Milestone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
