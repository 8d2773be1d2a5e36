/*
 * Deep link to "store" for one store id, parcelled as a single string; the click handler receives
 * this instance.
 */
package app.deeplink

import android.os.Parcel
import android.os.Parcelable
import app.ui.clicks.ClickActionHandler

data class StoreDetailDeepLink(
  val storeId: String,
): DeepLink() {
  override val path: String
    get() = "store"
  override val navigation: Function1<*, *>
    get() = ClickActionHandler(this, 24)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(storeId)
  }

  companion object {
    /**
     * Id 6 must stay paired with this type in both branches of DeepLinkCreator.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<StoreDetailDeepLink> =
      DeepLinkCreator(6) as Parcelable.Creator<StoreDetailDeepLink>
  }
}
