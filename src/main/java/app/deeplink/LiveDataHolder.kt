package app.deeplink

import android.os.Parcel
import android.os.Parcelable

/**
 * A link without fields (creator case 4), parcelled like the other field-less links. Nothing in
 * the app parses or opens it yet, so it keeps the base link's path, navigation and tracking.
 */
data object LiveDataHolder : DeepLink() {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  val CREATOR: Parcelable.Creator<LiveDataHolder> =
    DeepLinkCreator(4) as Parcelable.Creator<LiveDataHolder>

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Creator case 4 reads and drops this int, then returns this object.
    dest.writeInt(1)
  }
}
