/*
 * Passes each post-purchase step emitted by the activity's view model to an EventCollector built
 * with the activity and 5.
 */
package app.postpurchase

import app.ui.EventCollector
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity

class PostPurchaseEventsCollector(
  private val activity: PostPurchaseActivity
) {
  suspend fun collect() {
    activity.viewModel.stepsFlow.collect(EventCollector(activity, 5))
  }
}
