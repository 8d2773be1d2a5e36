package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Counts the manufacturer feed reports for tracking: items on sale and items sold out. */
@Serializable
data class EventData(
    @SerialName("available_item_count") val availableItemCount: Int = 0,
    @SerialName("sold_out_item_count") val soldOutItemCount: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
