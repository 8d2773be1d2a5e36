/*
 * Binds a delivery promotion row's title, subtext, button label and optional spacer header. A tap
 * on the button goes to the shared click action, which navigates to the delivery destination.
 */
package app.discover.cards

import android.content.Context
import android.view.View
import databinding.DeliveryBucketBinding
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DeliveryTabBucketItem as DeliveryBucketItem
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import app.util.CollectionUtils

class DeliveryBucketView(context: Context) : BucketRowView(context) {
  lateinit var binding: DeliveryBucketBinding
  lateinit var bucket: DiscoverBucket

  companion object {
    const val VIEW_TYPE = 0
  }

  override fun setDiscoverRow(discoverRow: BucketRow) {
    if (discoverRow !is DeliveryBucketItem) return
    // A delivery row without a bucket is skipped, so the previous content and bucket stay in
    // place.
    val bucket = discoverRow.bucket ?: return
    this.bucket = bucket
    val views = binding
    views.title.text = bucket.title
    views.subtext.text = bucket.subtext
    val button = bucket.button
    val deliveryButton = views.toDeliveryBtn
    deliveryButton.text = button
    // The spacer header shows only when a spacer is present.
    if (bucket.spacer != null) {
      val bagsWithinTitle = views.bagsWithinTitle
      bagsWithinTitle.visibility = View.VISIBLE
      val spacer = bucket.spacer
      views.spacer.text = spacer
    } else views.bagsWithinTitle.visibility = View.GONE

    // Type 2 routes the button tap to navigation, with Discover_Card given as the origin.
    CollectionUtils.postAction(deliveryButton, CardClickAction(this, 2))
  }
}
