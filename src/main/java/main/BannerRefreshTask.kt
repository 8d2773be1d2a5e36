package main

import app.main.nav.DateFormatter
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The several-orders banner's refresh: every [refreshInterval] ms until the first order's pickup
 * ends, the active orders are loaded again and the banner is shown for them.
 */
class BannerRefreshTask(
    @JvmField val pickupEndTime: Long,
    @JvmField val refreshInterval: Long,
    @JvmField val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (DateFormatter.now() < pickupEndTime) {
            delay(refreshInterval)
            val orders = activity.viewModel.orderRepository.fetchAllOrders()
            activity.viewModel.refreshEvents.postValue(app.event.UiEvent(orders))
        }
    }
}
