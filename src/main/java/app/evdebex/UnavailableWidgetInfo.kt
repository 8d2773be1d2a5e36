/*
 * The unavailable widget state, which carries a message to show. It is serialized under a fixed
 * serial name and written to a Parcel as that single message string.
 */
package app.evdebex

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.favWidget.FavouriteWidgetInfo.Unavailable")
data class UnavailableWidgetInfo(val message: String) : FavouriteWidgetInfo, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Prints the short name "Unavailable" with the message, not the data class default name.
     */
    override fun toString(): String = "Unavailable(message=$message)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The message is the only field, so the reader takes back exactly one string.
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnavailableWidgetInfo> = DeepLinkCreator(26) as Parcelable.Creator<UnavailableWidgetInfo>
    }
}
