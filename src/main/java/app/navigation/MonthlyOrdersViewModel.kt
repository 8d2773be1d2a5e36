/*
 * Loads the order history grouped by month into a StateFlow that starts empty and is set once,
 * when loading finishes. It first asks the repository for server-grouped monthly orders. If that
 * result is not a success, it fetches all orders and groups them itself by year and month of
 * purchase. The screen-view analytics event is tracked once in init, without waiting for the load.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import app.order.OrderRepository
import app.main.nav.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MonthlyOrdersViewModel(
        private val orderRepository: OrderRepository,
        eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    private val _monthlyOrders = MutableStateFlow<List<MonthlyOrders>>(emptyList())
    val monthlyOrders: StateFlow<List<MonthlyOrders>> = _monthlyOrders

    init {
        viewModelScope.launch {
            val result = orderRepository.fetchMonthlyOrders(null, null)

            if (result.isSuccess) {
                val ordersResult = result.getOrNull()
                // A success that holds null would throw here through !!. Returning after this line
                // skips the fallback grouping.
                _monthlyOrders.value = ordersResult!!.monthlyOrders
                return@launch
            }

            // Fall back to grouping all orders by year and month of purchase
            val orders = orderRepository.fetchAllOrders()
            // Keys are "year,month" with a 1-based month, because Calendar.MONTH counts from 0. A
            // purchase in March 2024 gives "2024,3", which is split back into 2024 and 3 below.
            // Calendar uses the device's default time zone.
            val grouped = mutableMapOf<String, MutableList<Order>>()
            orders.forEach { order ->
                val timestamp = DateFormatter.toMillis(order.timeOfPurchase)
                val calendar = java.util.Calendar.getInstance()
                calendar.timeInMillis = timestamp
                val key = "${calendar.get(java.util.Calendar.YEAR)},${calendar.get(java.util.Calendar.MONTH) + 1}"
                grouped.getOrPut(key) { mutableListOf() }.add(order)
            }

            // mutableMapOf keeps insertion order, so months come out in the order their first
            // order appears in fetchAllOrders, not sorted by date.
            val monthlyOrdersList = grouped.map { (key, orderList) ->
                val (year, month) = key.split(",")
                val yearInt = year.toInt()
                val monthInt = month.toInt()

                MonthlyOrders(
                    yearInt,
                    monthInt,
                    orderList.count { order ->
                        order.state in listOf(
                            OrderState.ACTIVE,
                            OrderState.REDEEMED,
                            OrderState.UNREDEEMED
                        )
                    },
                    orderList
                )
            }

            _monthlyOrders.value = monthlyOrdersList
        }
        eventTrackingManager.track(AnalyticsEvent.SCREEN_HISTORY_LIST)
    }
}
