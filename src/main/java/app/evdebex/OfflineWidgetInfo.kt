/*
 * Marks the widget as offline. The object has no fields, so serializing it or parcelling it adds
 * only one fixed int.
 */
package app.evdebex

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import kotlinx.serialization.Serializable

@Serializable
object OfflineWidgetInfo : FavouriteWidgetInfo, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No other data follows this int, so the reader must read exactly one int.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OfflineWidgetInfo> = DeepLinkCreator(24) as Parcelable.Creator<OfflineWidgetInfo>
}
