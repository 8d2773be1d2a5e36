package app.deeplink

import android.os.Parcel
import android.os.Parcelable

/**
 * A link with one optional text (creator case 8). Nothing in the app parses or opens it yet, so
 * it keeps the base link's path, navigation and tracking.
 */
data class FavoritesStore(
  val value: String?,
) : DeepLink() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Creator case 8 reads this back with readString, so a null survives the round trip.
    dest.writeString(value)
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<FavoritesStore> =
      DeepLinkCreator(8) as Parcelable.Creator<FavoritesStore>
  }
}
