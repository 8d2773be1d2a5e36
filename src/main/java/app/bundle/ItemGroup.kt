/*
 * Writes a named group of bundles into a parcel, which DeepLinkCreator case 14 reads back in the
 * same field order.
 */
package app.bundle

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator

/** A named group of [Bundle]s (DeepLinkCreator case 14): name, two ints, then the bundles. */
data class ItemGroup(
    val name: String?,
    val id: Int,
    val position: Int,
    val bundles: List<Bundle>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(id)
        dest.writeInt(position)
        // The count goes first so the reader knows how many bundles follow; an empty list writes
        // only 0.
        dest.writeInt(bundles.size)
        // The list is non-null, so no presence int precedes it.
        bundles.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ItemGroup> = DeepLinkCreator(14) as Parcelable.Creator<ItemGroup>
    }
}
