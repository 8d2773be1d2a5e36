/*
 * Marks the widget as being in error. The object holds no fields, and its parcel form is a single
 * constant int.
 */
package app.evdebex

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import kotlinx.serialization.Serializable

@Serializable
object ErrorWidgetInfo : FavouriteWidgetInfo, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 1 is enough, because reading it back only needs to hand out this same object.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ErrorWidgetInfo> = DeepLinkCreator(22) as Parcelable.Creator<ErrorWidgetInfo>
}
