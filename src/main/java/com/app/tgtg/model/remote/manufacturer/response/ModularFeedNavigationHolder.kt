/*
 * Holds the feed header's title and parcels itself as JSON through JsonParcelCreator. It reads the
 * title back with a CREATOR built from the same serializer, so writing and reading share one
 * layout.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.Serializable

/** The header above the manufacturer feed. */
@Serializable
data class ModularFeedNavigationHolder(
    val title: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
