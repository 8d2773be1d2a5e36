/*
 * The widget state with content: the time it was taken and the list of favourite items. It can be
 * serialized under a fixed serial name or written to a Parcel. The Parcel holds the time string
 * first, then the list, so the reader must take them in that order.
 */
package app.evdebex

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import app.util.StringFormatter
import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.favWidget.FavouriteWidgetInfo.Available")
data class AvailableWidgetInfo(
    val currentTime: String?,
    val items: List<FavouriteWidgetItem>?
) : FavouriteWidgetInfo, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints the short name "Available" instead of the data class default, which would start with
     * "AvailableWidgetInfo".
     */
    override fun toString(): String {
        return "Available(currentTime=$currentTime, items=$items)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentTime)
        // A null list is written as the single int 0 and no items follow it.
        if (items == null) {
            dest.writeInt(0)
        } else {
            val iterator = StringFormatter.beginListWrite(dest, 1, items)
            while (iterator.hasNext()) {
                (iterator.next() as FavouriteWidgetItem).writeToParcel(dest, flags)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableWidgetInfo> = DeepLinkCreator(19) as Parcelable.Creator<AvailableWidgetInfo>
    }
}
