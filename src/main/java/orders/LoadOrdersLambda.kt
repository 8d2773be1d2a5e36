/*
 * Fetches one page of monthly orders for the view model's year and month cursor and publishes the
 * outcome through the view model's LiveData fields. On success it saves the page's magic bag count
 * into the stored user impact, emits the month groups as rows, and either advances the cursor or
 * ends paging. On failure with no stored orders it emits an offline or no-orders error. On failure
 * with stored orders while nextPageMonth is still null, it rebuilds month groups from those orders
 * locally. Both the success and the failure paths end by clearing the loading flags.
 */
package orders

import app.event.UiEvent
import app.listing.ItemHolder
import app.listing.ItemType2
import app.main.nav.DateFormatter
import app.data.impact.AppPreferences
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Calendar

// Loads the next page of monthly orders; on failure falls back to the stored orders
internal class LoadOrdersLambda(private val outerViewModel: OrderListViewModel) {

    suspend operator fun invoke() {
        val viewModel = outerViewModel
        val result = viewModel.orderRepository.listOrdersMonthly(
            year = viewModel.nextPageYear,
            month = viewModel.nextPageMonth
        )

        result.onSuccess { monthlyOrderResponse ->
            // Store magicBagCount
            val magicBagCount = monthlyOrderResponse.magicBagCount ?: 0
            // The count, or 0 when the response has none, is written into the user impact read
            // from preferences, and the result is saved back.
            val userImpact = AppPreferences.getUserImpact().also {
                it.magicBagCount = magicBagCount
            }
            AppPreferences.setUserImpact(userImpact)

            val monthlyOrderList = monthlyOrderResponse.monthlyOrders

            viewModel.monthlyOrdersLiveData.setValue(
                UiEvent(monthlyOrderList.map { monthlyOrders ->
                    ItemHolder(item = monthlyOrders, viewType = ItemType2.BASE_ITEM)
                })
            )

            // An empty page ends paging whatever the server says; otherwise the cursor moves to
            // the returned year and month, and a null hasMore also ends paging.
            if (monthlyOrderList.isEmpty()) {
                viewModel.hasMore = false
            } else {
                viewModel.hasMore = monthlyOrderResponse.hasMore ?: false
                viewModel.nextPageYear = monthlyOrderResponse.nextPageYear
                viewModel.nextPageMonth = monthlyOrderResponse.nextPageMonth
            }
        }

        // A null exception means the call succeeded and onSuccess has already run, so loading is
        // cleared and the local fallback is skipped.
        val exception = result.exceptionOrNull()
        if (exception == null) {
            viewModel.isLoading = false
            viewModel.loadingLiveData.setValue(false)
            return
        }

        // Failure
        val localOrders = viewModel.orderRepository.getOrders()
        // With nothing stored, an UnknownHostException maps to the offline error and any other
        // failure maps to the no-orders error.
        if (localOrders.isEmpty()) {
            viewModel.errorLiveData.setValue(
                if (exception is UnknownHostException) {
                    // error offline
                    UiEvent(GenericErrors.Offline)
                } else {
                    // error no order
                    UiEvent(GenericErrors.NoOrders {})
                }
            )
        } else if (viewModel.nextPageMonth == null) {
            // group localOrder by key
            val groupedOrders: MutableMap<String, MutableList<Order>> = mutableMapOf()
            // Calendar.MONTH counts from 0, so adding 1 gives the one-based month in the
            // "year,month" key; for example, month index 2 in year 2020 becomes "2020,3".
            localOrders.forEach { order ->
                val key = with(Calendar.getInstance()) {
                    timeInMillis = DateFormatter.toEpochMillis(order.timeOfPurchase)
                    "${get(Calendar.YEAR)}," + "${get(Calendar.MONTH) + 1}"
                }

                // The first order of a month creates that month's list, and later orders in the
                // same month are appended to it.
                if (groupedOrders.containsKey(key)) {
                    groupedOrders[key]?.add(order)
                } else {
                    groupedOrders[key] = mutableListOf(order)
                }
            }

            val monthlyOrderList: ArrayList<MonthlyOrders> = ArrayList()
            // Each key is split back into its year and month; mutableMapOf keeps insertion order,
            // so groups follow the order in which each month first appears in localOrders.
            groupedOrders.forEach { entryList ->
                val keyList = entryList.key.split(",")
                val year = keyList[0].toInt()
                val month = keyList[1].toInt()
                // The group's magicBagCount counts only ACTIVE, REDEEMED and UNREDEEMED orders, so
                // orders in other states are listed but not counted.
                monthlyOrderList.add(
                    MonthlyOrders(
                        year = year,
                        month = month,
                        magicBagCount = entryList.value.count { order: Order ->
                            order.state == OrderState.ACTIVE || order.state == OrderState.REDEEMED || order.state == OrderState.UNREDEEMED
                        },
                        orderList = entryList.value
                    )
                )
            }

            viewModel.monthlyOrdersLiveData.setValue(
                UiEvent(monthlyOrderList.map { monthlyOrder ->
                    ItemHolder(item = monthlyOrder, viewType = ItemType2.BASE_ITEM)
                })
            )
        }

        // Reached after every failure, including a failure on a later page, which emits nothing.
        viewModel.isLoading = false
        viewModel.loadingLiveData.setValue(false)
    }
}
