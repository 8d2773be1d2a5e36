/*
 * Collects the view model's UI events with OrderEventCollector in mode 0, so each is shared as
 * text.
 */
package app.quarario

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

class ReservationFlowCollector(private val activity: SurpriseBagOrderActivity) {

	suspend fun collect() {
		activity.viewModel.uiEvents.collect(OrderEventCollector(activity, 0))
	}
}
