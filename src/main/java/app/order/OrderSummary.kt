package app.order

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import com.app.tgtg.model.remote.order.Order

/**
 * A parcelled order summary (DeepLinkCreator case 10): an id, the status by name, the entries
 * (a count, then each entry) and the optional order behind a presence int.
 */
data class OrderSummary(
    val id: Int,
    val status: OrderStatus,
    val entries: List<OrderEntry>,
    val order: Order?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(status.name)
        dest.writeInt(entries.size)
        entries.forEach { it.writeToParcel(dest, flags) }
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            order.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSummary> = DeepLinkCreator(10) as Parcelable.Creator<OrderSummary>
    }
}
