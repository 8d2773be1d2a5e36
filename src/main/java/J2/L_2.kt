// The charity home screen, app code the shrinker gathered under J2.L_2 (also called as
// SupportScreens.OrdersScreen), in compiled form: P draws it with the caller's composer; a set bit
// in defaults keeps that parameter's default (bit 0 the modifier, bit 1 the activity).
@file:Suppress("UNCHECKED_CAST")

package J2

import T.composeWith
import T.m_2
import android.app.Activity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.charity.ui.ActivityFlowCollector
import app.charity.ui.CharityListContent
import app.charity.ui.EventCallbackLambda
import app.home.CharityHomeViewModel
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.remote.order.Order
import components.ComponentManager
import kotlinx.coroutines.launch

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
            CharityHomeScreen(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, viewModel, navigateToItem, navigateToHistory, if (defaults and 2 != 0) null else activity)
        }
        composeWith(composer, body)
    }
}

/**
 * The charity's home as the first commit's list content draws it (CharityListContent): its name,
 * its current reservations, the bags offered to it (a tap opens one) and the way to its history.
 * The home loads each time the screen resumes; a failed load shows a message.
 */
@Composable
fun CharityHomeScreen(
    modifier: Modifier,
    viewModel: CharityHomeViewModel,
    navigateToItem: (Any?) -> Any?,
    navigateToHistory: () -> Any?,
    activity: Activity? = null,
) {
    val host = activity ?: ComponentManager.findActivity(LocalContext.current) as Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, viewModel) {
        val onEvent = EventCallbackLambda(viewModel, 0)
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val name = remember { mutableStateOf("") }
    val reservations = remember { mutableStateOf(emptyList<Order>()) }
    val donations = remember { mutableStateOf(emptyList<CharityItem>()) }
    val partners = remember { mutableStateOf(emptyList<Order>()) }
    val history = remember { mutableStateOf(emptyList<MonthlyOrders>()) }
    LaunchedEffect(viewModel, host) {
        launch { ActivityFlowCollector(viewModel, host).collect() }
        launch { viewModel.charityName.collect { name.value = it } }
        launch { viewModel.activeOrders.collect { reservations.value = it } }
        launch { viewModel.charityItems.collect { donations.value = it.filterIsInstance<CharityItem>() } }
        launch { viewModel.monthlyOrders.collect { history.value = it.filterIsInstance<MonthlyOrders>() } }
    }
    LazyColumn(
        modifier,
        content = CharityListContent(
            name, reservations, viewModel, host, donations, partners,
            { navigateToItem(it) }, history, { navigateToHistory() },
        ),
    )
}
