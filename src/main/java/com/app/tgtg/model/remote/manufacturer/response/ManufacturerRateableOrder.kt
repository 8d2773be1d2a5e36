/*
 * Holds an optional order id and item name, read from JSON under snake_case keys and passed
 * through a Parcel. The order id goes behind a 0/1 presence flag, followed by the item name
 * string. The CREATOR mirrors that order, so the two methods must stay in step.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.OrderId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManufacturerRateableOrder(
    @SerialName("order_id")
    var orderId: OrderId? = null,
    @SerialName("item_name")
    var itemName: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManufacturerRateableOrder> =
            object : Parcelable.Creator<ManufacturerRateableOrder> {
                // Reads the flag, then the order id only if the flag is non-zero, then the name
                // string.
                override fun createFromParcel(parcel: Parcel): ManufacturerRateableOrder =
                    ManufacturerRateableOrder(
                        if (parcel.readInt() == 0) null else OrderId.CREATOR.createFromParcel(
                            parcel
                        ), parcel.readString()
                    )

                override fun newArray(size: Int): Array<ManufacturerRateableOrder?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because orderId is a var, so the null check above does not
            // smart-cast it.
            orderId!!.writeToParcel(dest, flags)
        }
        // writeString accepts null and readString returns it, so a missing name round-trips as
        // null.
        dest.writeString(itemName)
    }
}
