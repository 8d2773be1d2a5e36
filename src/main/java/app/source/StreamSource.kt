package app.source

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator

/**
 * A parcelable that reads the parcel in its own constructor (DeepLinkCreator's last case, any id
 * past 28). Nothing in the app writes one or names its fields, so it carries none: it writes
 * nothing and reads nothing.
 */
class StreamSource(parcel: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StreamSource> = DeepLinkCreator(29) as Parcelable.Creator<StreamSource>
    }
}
