/*
 * Collects the view model's share events, handing each to OrderEventCollector in mode 0 to share
 * as text.
 */
package app.quarario

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

class OrderStateObserver(private val activity: SurpriseBagOrderActivity) {

	suspend fun observe() {
		activity.viewModel.shareEvents.collect(OrderEventCollector(activity, 0))
	}
}
