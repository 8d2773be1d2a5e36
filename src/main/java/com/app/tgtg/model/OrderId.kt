/*
 * Wraps an order's string id for Parcel and kotlinx transport and adds an `in` check. That check
 * escapes the other id's text and needs it to appear with no letter or digit directly before or
 * after. So OrderId("B3") in OrderId("A1,B3") is true, OrderId("B") is false and null is false.
 */
package com.app.tgtg.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class OrderId(val value: String) : Parcelable {
    override fun toString(): String = value

    /** True when this stored text holds the other id (a stored value may list several). */
    operator fun contains(other: OrderId?): Boolean = other != null &&
        Regex("(?<![\\p{L}\\p{N}])" + Regex.escape(other.value) + "(?![\\p{L}\\p{N}])").containsMatchIn(value)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<OrderId> {
        override fun createFromParcel(parcel: Parcel): OrderId {
            // If the parcel holds a null string, !! throws here.
            return OrderId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderId> = Creator()
    }

}
