/*
 * Deep link to "store/collaboration" for one store id, which is parcelled as a string and read
 * back by DeepLinkCreator id 5.
 */
package app.deeplink

import android.os.Parcel
import android.os.Parcelable
import app.ui.clicks.ClickActionHandler

data class StoreDetailCollaborationDeepLink(
  val storeId: String,
): DeepLink() {
  override val path: String
    get() = "store/collaboration"
  override val navigation: Function1<*, *>
    get() = ClickActionHandler(this, 23)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(storeId)
  }

  companion object {
    /**
     * Id 5 must stay paired with this type; the reader rejects a null storeId.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<StoreDetailCollaborationDeepLink> =
      DeepLinkCreator(5) as Parcelable.Creator<StoreDetailCollaborationDeepLink>
  }
}
