/*
 * Wraps a payment's string id so it serializes with kotlinx and travels through a Parcel as one
 * string. The write side and the Creator's read side have to keep the same single-string layout.
 */
package com.app.tgtg.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class PaymentId(val value: String) : Parcelable {
    override fun toString(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<PaymentId> {
        override fun createFromParcel(parcel: Parcel): PaymentId {
            // Fails with NullPointerException through !! when the parcel yields a null string.
            return PaymentId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentId> = Creator()
    }

}
