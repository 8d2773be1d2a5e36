/*
 * Singleton deep link to "me/referral" whose parcel holds one int; DeepLinkCreator id 2 skips that
 * int and returns this same object.
 */
package app.deeplink

import android.os.Parcel
import android.os.Parcelable
import app.navigation.NavActionHandler

data object ReferralDeepLink: DeepLink() {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  val CREATOR: Parcelable.Creator<ReferralDeepLink> =
    DeepLinkCreator(2) as Parcelable.Creator<ReferralDeepLink>

  override val path: String
    get() = "me/referral"
  override val navigation: Function1<*, *>
    get() = NavActionHandler(25)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
