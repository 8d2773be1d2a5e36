/*
 * Wraps an item's string id in a value class that kotlinx serialization handles and that crosses a
 * Parcel as a single string. writeToParcel and Creator.createFromParcel stay in step: one string
 * is written and one is read.
 */
package com.app.tgtg.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ItemId(val value: String) : Parcelable {
    /**
     * Yields the bare id, so string templates show the raw value.
     */
    override fun toString(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<ItemId> {
        override fun createFromParcel(parcel: Parcel): ItemId {
            // readString() may return null, and the !! then throws NullPointerException rather
            // than building an id.
            return ItemId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ItemId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemId> = Creator()
    }

}
