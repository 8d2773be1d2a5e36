/*
 * Marks the widget as empty. The object holds no fields, so it can be serialized and written to a
 * Parcel with nothing but a marker.
 */
package app.evdebex

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import kotlinx.serialization.Serializable

@Serializable
object EmptyWidgetInfo : FavouriteWidgetInfo, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the int 1, since the object holds no state to save.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyWidgetInfo> = DeepLinkCreator(21) as Parcelable.Creator<EmptyWidgetInfo>
}
