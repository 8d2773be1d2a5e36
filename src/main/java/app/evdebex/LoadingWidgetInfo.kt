/*
 * Marks the widget as loading. The object has no state, and writing it to a Parcel stores just one
 * constant int.
 */
package app.evdebex

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import kotlinx.serialization.Serializable

@Serializable
object LoadingWidgetInfo : FavouriteWidgetInfo, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the same int 1 that every other stateless widget object in this package writes.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LoadingWidgetInfo> = DeepLinkCreator(20) as Parcelable.Creator<LoadingWidgetInfo>
}
