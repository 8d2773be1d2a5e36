/*
 * Renders the lazy-list row at index, and kind decides how the untyped context and extra are read.
 * Kind 0 shows an order with a reload action on CharityHomeViewModel and an action that opens the
 * order from the activity. Other kinds show a server row, marked selected when its domain matches
 * the given server.
 */
package app.charity.ui

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.CharityHomeViewModel
import app.navigation.CallbackHandler as ServerSelectCallback
import app.navigation.openOrder
import app.serverselection.ServerSelectionFragment
import app.ui.ProductListScreen
import app.ui.rows.ServerListItems
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.order.Order

class OrderItemContent(
    private val kind: Int,
    private val context: Any?,
    private val extra: Any?,
    private val items: List<Any?>,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val order = items[index] as Order
                val viewModel = context as CharityHomeViewModel
                val activity = extra as Activity
                ProductListScreen(
                    a_2.a(scope),
                    order,
                    { viewModel.loadCharityHome() },
                    remember(activity, order) { { openOrder(activity, order, 2) } },
                )
            }

            else -> {
                val server = items[index] as Server
                // selected may be null; the safe call then yields null and equals returns false,
                // so no row is marked. Domains compare ignoring case, so "Example.org" matches
                // "example.org".
                val selected = context as Server?
                val isSelected = selected?.domain.equals(server.domain, ignoreCase = true)
                val fragment = extra as ServerSelectionFragment
                ServerListItems(
                    server,
                    isSelected,
                    remember(fragment) { ServerSelectCallback(fragment, 3) },
                )
            }
        }
    }
}
