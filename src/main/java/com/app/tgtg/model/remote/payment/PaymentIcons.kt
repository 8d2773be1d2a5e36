/*
 * Groups the small and large payment icon lists, which are read from JSON under "icons" and
 * "large_icons" and are empty when absent. For parcels, writeToParcel and Creator must agree on
 * one layout: the small count, the small icons, the large count, then the large icons. Each icon
 * is written as its url and then its brand.
 */
package com.app.tgtg.model.remote.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentIcons(
    @SerialName("icons")
    val smallIcons: List<Icon> = listOf(),
    @SerialName("large_icons")
    val largeIcons: List<Icon> = listOf()
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by its items
        dest.writeInt(smallIcons.size)
        // Each icon is written inline through its own writeToParcel, with no type marker, so the
        // reader must call Icon.CREATOR directly.
        smallIcons.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(largeIcons.size)
        largeIcons.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentIcons> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentIcons> {
        override fun createFromParcel(parcel: Parcel): PaymentIcons {
            val size = parcel.readInt()
            var initVal = 0
            // The count read just before sets both the list capacity and the loop bound. For
            // example, a count of 2 consumes two icons, which is four strings.
            val smallIcons = ArrayList<Icon>(size).also {
                while (initVal != size) {
                    it.add(Icon.CREATOR.createFromParcel(parcel))
                    initVal++
                }
            }
            // Resets the counter so the loop for the large list starts again from zero.
            initVal = 0
            val sLength = parcel.readInt()
            val largeIcons = ArrayList<Icon>(sLength).also {
                while (initVal != sLength) {
                    it.add(Icon.CREATOR.createFromParcel(parcel))
                    initVal++
                }
            }
            return PaymentIcons(smallIcons, largeIcons)
        }

        override fun newArray(size: Int): Array<PaymentIcons?> = arrayOfNulls(size)
    }
}
