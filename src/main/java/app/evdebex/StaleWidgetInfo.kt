/*
 * Marks the widget data as stale. The object holds no fields, so its Parcel form is one constant
 * int and nothing more.
 */
package app.evdebex

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import kotlinx.serialization.Serializable

@Serializable
object StaleWidgetInfo : FavouriteWidgetInfo, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<StaleWidgetInfo> = DeepLinkCreator(25) as Parcelable.Creator<StaleWidgetInfo>
}
