/*
 * Holds one recurring flag and passes it through Android parcels, where it is stored as an int.
 */
package com.app.tgtg.model.remote.payment

import android.os.Parcel
import android.os.Parcelable

data class OrderCreated(
    val withRecurring: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Writes 1 for true and 0 for false.
      dest.writeInt(if (withRecurring) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCreated> = Creator()
    }

    class Creator : Parcelable.Creator<OrderCreated> {
        /**
         * Any non-zero int reads back as true, so 1 becomes true and 0 becomes false.
         */
        override fun createFromParcel(parcel: Parcel): OrderCreated = OrderCreated(parcel.readInt() != 0)
        override fun newArray(size: Int): Array<OrderCreated?> = arrayOfNulls(size)
    }
}
