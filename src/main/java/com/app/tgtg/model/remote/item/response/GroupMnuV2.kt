/*
 * A titled group of manufacturer feed rows, each an ElementMnuV2 decoded polymorphically, with an
 * empty list when elements is missing. It parcels itself as JSON through JsonParcelCreator, so
 * each element subtype must be serializable for writing to succeed.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupMnuV2(
    val title: String? = null,
    /** The group's rows, in the order the feed lists them. */
    val elements: List<ElementMnuV2> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
