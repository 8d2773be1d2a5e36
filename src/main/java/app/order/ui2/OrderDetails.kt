package app.order.ui2

import T.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import theme.AppColors
import theme.TypographyTheme

// The order card's composables in the compiled form their restart lambdas call (OrderStateLambda,
// OrderDetailsLambda, OrderCardContent): the composer is the caller's, the changed flags only
// matter to the runtime's skipping, which these leave to the composables they hand on to.

@Suppress("UNCHECKED_CAST")
/** The order's state in words, with a spinner while [isLoading]; nothing while not [isVisible]. */
fun OrderStateLabel(state: OrderState, isLoading: Boolean, isVisible: Boolean, composer: Composer, changed: Int) =
    composeWith(composer) { OrderStateText(state, isLoading, isVisible) }

/**
 * The order's details: store and item, its state, and the actions the state allows (cancel while
 * it can still be collected, rate once collected and not rated). A tap opens the order. [state],
 * when given, is true while an action is under way, which holds the actions back.
 */
fun OrderDetails(
    order: Order, isDonation: Boolean, isFavourite: Boolean?, orderId: Long?, onOpen: () -> Unit, onCancel: () -> Unit,
    onRate: () -> Unit, state: MutableState<Boolean>?, composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) { OrderDetailsCard(order, isDonation, onOpen, onCancel, onRate, state) }

@Composable
private fun OrderStateText(state: OrderState, isLoading: Boolean, isVisible: Boolean) {
    if (!isVisible) return
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isLoading) CircularProgressIndicator(Modifier.size(16.dp), color = AppColors.primary)
        Text(text = stringResource(stateTitle(state)), style = TypographyTheme.body, color = AppColors.textSecondary)
    }
}

/** The order state's title, as the order card and the order page show it. */
internal fun stateTitle(state: OrderState): Int = when (state) {
    OrderState.RESERVED, OrderState.ACTIVE, OrderState.COLLECTION_OFFERED, OrderState.COLLECTION_DELEGATED -> R.string.order_ready_title
    OrderState.REDEEMED, OrderState.PICKED, OrderState.DONE -> R.string.order_collected_title
    OrderState.CANCELLED, OrderState.REFUNDED, OrderState.AUTO_REFUNDED, OrderState.REFUNDED_OR_CANCELLED -> R.string.order_cancelled_title
    OrderState.UNREDEEMED, OrderState.NOT_COLLECTED, OrderState.NO_SHOW -> R.string.order_expired_title
    OrderState.FAILED, OrderState.SUPPLIER_FAILED_PICKUP -> R.string.order_failed_title
    OrderState.UNKNOWN -> R.string.order_update_title
}

@Composable
private fun OrderDetailsCard(
    order: Order, isDonation: Boolean, onOpen: () -> Unit, onCancel: () -> Unit, onRate: () -> Unit, state: MutableState<Boolean>?,
) {
    val busy = state?.value == true
    Column(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = order.storeName.orEmpty(), style = TypographyTheme.title)
        Text(text = order.itemName.orEmpty(), style = TypographyTheme.body)
        OrderStateText(order.state, isLoading = busy, isVisible = !isDonation)
        Row {
            if (order.state == OrderState.ACTIVE || order.state == OrderState.RESERVED) {
                TextButton(onClick = onCancel, enabled = !busy) { Text(stringResource(R.string.cancel)) }
            }
            if (order.state == OrderState.REDEEMED && !order.isRated) {
                TextButton(onClick = onRate, enabled = !busy) { Text(stringResource(R.string.order_rate_title)) }
            }
        }
    }
}

/** The order's short card (store, item, state) in a popup; a tap runs [onOpen]. */
@Composable
fun OrderPopupCard(order: Order, onOpen: () -> Unit) {
    Column(Modifier.clickable(onClick = onOpen).padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(text = order.storeName.orEmpty(), style = TypographyTheme.title)
        Text(text = order.itemName.orEmpty(), style = TypographyTheme.body)
        OrderStateText(order.state, isLoading = false, isVisible = true)
    }
}

/** The order's state line alone; a tap runs [onOpen]. */
@Composable
fun OrderStatusLine(order: Order, onOpen: () -> Unit) {
    Row(Modifier.clickable(onClick = onOpen).padding(8.dp)) {
        OrderStateText(order.state, isLoading = false, isVisible = true)
    }
}

/** The badge a donation order shows in place of its state (OrderSummaryCardContent). */
fun DonationBadge(composer: Composer, changed: Int) =
    composeWith(composer) { Text(stringResource(R.string.donation_card_title), style = TypographyTheme.body, color = AppColors.primary) }
