/*
 * Deep link that carries an optional order id, written as a single string that DeepLinkCreator
 * reads back in its id 1 branch.
 */
package app.deeplink

import android.os.Parcel
import android.os.Parcelable
import app.analytics.AnalyticsEvent
import app.ui.clicks.ClickActionHandler

data class RatingDeepLink(
  val orderId: String?,
): DeepLink() {
  override val eventType: AnalyticsEvent
    get() = AnalyticsEvent.NOTIFICATION_OPENED
  override val navigation: Function1<*, *>
    get() = ClickActionHandler(this, 22)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(orderId)
  }

  companion object {
    /**
     * The unchecked cast relies on id 1 mapping to RatingDeepLink in both branches of
     * DeepLinkCreator.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<RatingDeepLink> =
      DeepLinkCreator(1) as Parcelable.Creator<RatingDeepLink>
  }
}
