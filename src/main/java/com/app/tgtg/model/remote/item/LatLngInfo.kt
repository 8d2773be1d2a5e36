/*
 * Holds a latitude/longitude pair that can be decoded with kotlinx.serialization, passed through
 * an Android Parcel, and shown on a map as a BannerType. The map position is built from the two
 * coordinates, and the title, snippet and zIndex are all null.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import w7.LatLng2
import app.map.cluster.BannerType

@Serializable
public data class LatLngInfo(
    @Required
    val latitude: Double = 0.0,
    @Required
    val longitude: Double = 0.0,
) : Parcelable, BannerType {
    /**
     * A new LatLng2 is built on every access, so it always matches the current coordinates.
     */
    override val position: LatLng2
        get() = LatLng2(latitude, longitude)
    override val title: String?
        get() = null
    override val snippet: String?
        get() = null
    override val zIndex: Float?
        get() = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Latitude must be written first so that it lines up with the read order in
        // createFromParcel.
        dest.writeDouble(this.latitude)
        dest.writeDouble(this.longitude)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<LatLngInfo> = object : Parcelable.Creator<LatLngInfo> {
            override fun createFromParcel(parcel: Parcel): LatLngInfo {
                // Kotlin evaluates arguments left to right, so the first double read becomes the
                // latitude.
                return LatLngInfo(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<LatLngInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
