/*
 * A titled group of badges for the badges overview; badges is an empty list when absent.
 */
package com.app.tgtg.model.remote.badge

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeCollection(
    val badges: List<Badge> = listOf(),
    /** The group's heading in the badges overview; none for an untitled group. */
    val title: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        // CREATOR uses the same serializer as writeToParcel, so a parcel written here is read back
        // with matching fields.
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
