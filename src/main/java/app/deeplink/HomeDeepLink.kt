package app.deeplink

import android.os.Parcel
import android.os.Parcelable

/**
 * The home link, a link without fields (creator case 0). Nothing in the app parses or opens it
 * yet, so it keeps the base link's path, navigation and tracking.
 */
data object HomeDeepLink : DeepLink() {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  val CREATOR: Parcelable.Creator<HomeDeepLink> =
    DeepLinkCreator(0) as Parcelable.Creator<HomeDeepLink>

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Creator case 0 reads and drops this int, then returns this object.
    dest.writeInt(1)
  }
}
