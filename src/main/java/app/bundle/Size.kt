/*
 * Parcels one entry of a Bundle's size list.
 */
package app.bundle

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator

/** A parcelled width and height (DeepLinkCreator case 16). */
data class Size(
    val width: Int,
    val height: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Width is written before height, and case 16 must read them in that order or the two values
     * swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Size> = DeepLinkCreator(16) as Parcelable.Creator<Size>
    }
}
