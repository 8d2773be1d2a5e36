package app.order

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator

/**
 * One parcelled entry of an [OrderSummary] (DeepLinkCreator case 11), written in the order the
 * creator reads it: each optional field behind a presence int, int lists as a count and the ints.
 * Nothing in the app reads the fields yet; their names only describe their types and order.
 */
data class OrderEntry(
    val id: Int?,
    val itemIds: List<Int>?,
    val quantity: Int,
    val storeId: Int?,
    val slotIds: List<Int>?,
    val sizeIds: List<Int>?,
    val isSelected: Boolean,
    val isAvailable: Boolean,
    val pickupType: PickupType?,
    val defaultPickupType: PickupType?,
    val isEnabled: Boolean,
    val note: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeOptionalInt(dest, id)
        writeOptionalIntList(dest, itemIds)
        dest.writeInt(quantity)
        writeOptionalInt(dest, storeId)
        writeOptionalIntList(dest, slotIds)
        writeOptionalIntList(dest, sizeIds)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isAvailable) 1 else 0)
        writeOptionalName(dest, pickupType)
        writeOptionalName(dest, defaultPickupType)
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeString(note)
    }

    private fun writeOptionalInt(dest: Parcel, value: Int?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    private fun writeOptionalIntList(dest: Parcel, values: List<Int>?) {
        if (values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(values.size)
            values.forEach { dest.writeInt(it) }
        }
    }

    private fun writeOptionalName(dest: Parcel, value: PickupType?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(value.name)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderEntry> = DeepLinkCreator(11) as Parcelable.Creator<OrderEntry>
    }
}
