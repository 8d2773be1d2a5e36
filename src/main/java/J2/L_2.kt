// The charity home screen, app code the shrinker gathered under J2.L_2 (also called as
// SupportScreens.OrdersScreen), in compiled form: P draws it with the caller's composer; a set bit
// in defaults keeps that parameter's default (bit 0 the modifier, bit 1 the activity).
@file:Suppress("UNCHECKED_CAST")

package J2

import T.composeWith
import T.m_2
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.charity.ui.ClickAction
import app.home.CharityHomeViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.CharityItem
import theme.AppTypography

object L_2 {
    @JvmStatic
    fun P(
        modifier: Modifier?,
        activity: Activity?,
        viewModel: CharityHomeViewModel,
        navigateToItem: (Any?) -> Any?,
        navigateToHistory: () -> Any?,
        composer: m_2,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            CharityHomeScreen(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, viewModel, navigateToItem, navigateToHistory)
        }
        composeWith(composer, body)
    }
}

/**
 * The charity's name, its current reservations, the items it can collect (a tap opens one) and the
 * way to its reservation history. The view model loads the home when the screen first shows.
 */
@Composable
fun CharityHomeScreen(
    modifier: Modifier,
    viewModel: CharityHomeViewModel,
    navigateToItem: (Any?) -> Any?,
    navigateToHistory: () -> Any?,
) {
    LaunchedEffect(viewModel) { ClickAction(viewModel, 0).invoke() }
    val name by viewModel.charityName.collectAsState()
    val orders by viewModel.activeOrders.collectAsState()
    val items by viewModel.charityItems.collectAsState()
    LazyColumn(modifier) {
        item { Text(name, Modifier.padding(16.dp), style = AppTypography.title) }
        item { Text(stringResource(R.string.charity_content_title_active), Modifier.padding(horizontal = 16.dp), style = AppTypography.body) }
        items(orders) { order ->
            Text(order.storeNameAndBranch ?: order.itemName.orEmpty(), Modifier.padding(16.dp), style = AppTypography.body)
        }
        items(items.filterIsInstance<CharityItem>()) { item ->
            Text(
                item.information.name ?: item.store.storeNameAndBranch.orEmpty(),
                Modifier.fillMaxWidth().clickable { navigateToItem(item.information.itemId) }.padding(16.dp),
                style = AppTypography.body,
            )
        }
        item {
            TextButton(onClick = { navigateToHistory() }) { Text(stringResource(R.string.charity_content_title_history)) }
        }
    }
}
