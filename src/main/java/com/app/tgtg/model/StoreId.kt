/*
 * Wraps a store's string id for kotlinx serialization and Parcel transport, and writes and reads
 * exactly one string. toString returns the raw value.
 */
package com.app.tgtg.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class StoreId(val value: String) : Parcelable {
    override fun toString(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<StoreId> {
        override fun createFromParcel(parcel: Parcel): StoreId {
            // A null read from the parcel makes !! throw, so no StoreId is built.
            return StoreId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StoreId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreId> = Creator()
    }

}
