package app.source

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator

/**
 * A parcelable that reads the parcel in its own constructor (DeepLinkCreator case 28). Nothing in
 * the app writes one or names its fields, so it carries none: it writes nothing and reads nothing.
 */
class FileSource(parcel: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FileSource> = DeepLinkCreator(28) as Parcelable.Creator<FileSource>
    }
}
