/*
 * Collects the view model's order state with OrderEventCollector in mode 1, opening screens for
 * redeemed, cancelled or not-collected orders.
 */
package app.quarario

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

class ShareEventCollector(private val activity: SurpriseBagOrderActivity) {

	suspend fun collect() {
		activity.viewModel.orderState.collect(OrderEventCollector(activity, 1))
	}
}
