package app.bundle

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator

/**
 * One slot of a [Bundle] (DeepLinkCreator case 18): its ints and optional name in the order the
 * creator reads them; the last int is optional (a presence int, then the value).
 * Nothing in the app reads the fields yet; their names only describe their types and order.
 */
data class Slot(
    val id: Int,
    val position: Int,
    val name: String?,
    val width: Int,
    val height: Int,
    val count: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(position)
        dest.writeString(name)
        dest.writeInt(width)
        dest.writeInt(height)
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Slot> = DeepLinkCreator(18) as Parcelable.Creator<Slot>
    }
}
