/*
 * Marks the widget as waiting to retry. The object has no fields, and writing it to a Parcel
 * stores the int 1.
 */
package app.evdebex

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import kotlinx.serialization.Serializable

@Serializable
object RetryWidgetInfo : FavouriteWidgetInfo, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One int is written and nothing else, because the object is a single instance.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RetryWidgetInfo> = DeepLinkCreator(23) as Parcelable.Creator<RetryWidgetInfo>
}
