/*
 * Fills a lazy list from several MutableState values when invoked as a LazyListScope builder,
 * reading each state's current value at that moment. Reservations are kept only while their pickup
 * window is still open, and donations replace the partners row when there are any. Item callbacks
 * route back through navigateToItem and navigateToHistory.
 */
package app.charity.ui

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.home.CharityHomeViewModel
import app.main.nav.DateFormatter
import app.navigation.MonthlyOrdersComposable
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.Order

/**
 * Builds the lazy list in this order: name and reservations headers, current reservations,
 * donations or partners, then the history's title and header and its entries.
 */
class CharityListContent(
    private val nameState: MutableState<String>,
    private val reservationsState: MutableState<List<Order>>,
    private val viewModel: CharityHomeViewModel,
    private val activity: Activity,
    private val availableDonationsState: MutableState<List<CharityItem>>,
    private val partnersState: MutableState<List<Order>>,
    private val navigateToItem: (ItemId) -> Unit,
    private val historyState: MutableState<List<MonthlyOrders>>,
    private val navigateToHistory: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = with(scope) {
        item { LazyListItemContent(nameState, 0).renderItem(this) }
        item { LazyListItemContent(reservationsState, 1).renderItem(this) }

        // Only reservations whose pickup window has not ended yet
        val reservations = reservationsState.value.filter { order ->
            val expiry = order.pickupInterval?.intervalEnd
            val expiryTime = expiry?.let { DateFormatter.parseTimestamp(it) }
            val now = System.currentTimeMillis()
            // Keeps an order only if its end parses and lies strictly in the future: an end parsed
            // to 10:00:00 checked at 09:59:00 gives 60000 ms and stays, while a missing or
            // unparsed end drops it.
            expiryTime != null && expiryTime - now > 0
        }

        items(reservations, key = ItemKeyLambda(5)) { order ->
            OrderItemContent(0, viewModel, activity, listOf(order)).renderItem(this, 0)
        }

        // Partners appear only when no donation is available; when there are donations, the
        // partners row is not added at all.
        if (availableDonationsState.value.isEmpty()) {
            item { LazyListItemContent(partnersState, 2).renderItem(this) }
        } else {
            items(availableDonationsState.value, key = ItemKeyLambda(6)) { item ->
                VoucherItemContent(0, listOf(item), { navigateToItem((it as CharityItem).information.itemId) }).renderItem(this, 0)
            }
        }

        // The history title is skipped for an empty history, but the header below is always added.
        if (historyState.value.isNotEmpty()) item { SectionTitleText() }
        item { HistorySectionHeader(historyState, navigateToHistory) }

        items(historyState.value, key = ItemKeyLambda(7)) { entry ->
            MonthlyOrdersComposable(listOf(entry), activity, 0)(this, 0, currentComposer, 0)
        }
    }
}
