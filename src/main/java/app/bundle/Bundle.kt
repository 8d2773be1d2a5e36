package app.bundle

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator

/**
 * A parcelled bundle (DeepLinkCreator case 17): its id, then an optional range, ids, slots and
 * sizes, each behind a presence int; lists are a count and the entries back to back.
 * Nothing in the app reads the fields yet; their names only describe their types and order.
 */
data class Bundle(
    val id: Int,
    val range: Range?,
    val ids: List<Int>?,
    val slots: List<Slot>?,
    val sizes: List<Size>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (range == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            range.writeToParcel(dest, flags)
        }
        if (ids == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ids.size)
            ids.forEach { dest.writeInt(it) }
        }
        if (slots == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(slots.size)
            slots.forEach { it.writeToParcel(dest, flags) }
        }
        if (sizes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sizes.size)
            sizes.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Bundle> = DeepLinkCreator(17) as Parcelable.Creator<Bundle>
    }
}
