package app.bundle

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator

/** Three parcelled ints (DeepLinkCreator case 15), written in the order they are read back. */
data class Range(
    val start: Int,
    val end: Int,
    val step: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(start)
        dest.writeInt(end)
        dest.writeInt(step)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Range> = DeepLinkCreator(15) as Parcelable.Creator<Range>
    }
}
