/*
 * Singleton deep link to "settings"; its parcel holds one marker int, which DeepLinkCreator id 3
 * skips before returning this object.
 */
package app.deeplink

import android.os.Parcel
import android.os.Parcelable
import app.navigation.NavActionHandler

data object SettingsDeepLink: DeepLink() {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  val CREATOR: Parcelable.Creator<SettingsDeepLink> =
    DeepLinkCreator(3) as Parcelable.Creator<SettingsDeepLink>

  override val path: String
    get() = "settings"
  override val navigation: Function1<*, *>
    get() = NavActionHandler(26)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
