package com.app.tgtg.activities.orderview.manufacture

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import almeza.AlmeZaCallback
import app.format.PriceFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import theme.TypographyTheme

/** Loads the screen's order, by the id it was opened with ("ORDERID"); without one nothing loads. */
fun AlmeZaActivity.setupActivity() {
    viewModel.getOrderId()?.let { viewModel.loadOrder(it) }
}

/** States in which a maker's order can still be cancelled. */
private val cancellableStates = setOf(OrderState.RESERVED, OrderState.ACTIVE)

/**
 * A maker's order: its picture, item, maker, quantity and price, its state, and its actions (more
 * information, help (the help center on this order, AlmeZaCallback kind 1), cancelling while it can
 * be cancelled, closing when [showCloseButton]). [resultCallback] starts a screen whose result the
 * order view waits for (request 1000). A collected order shows the NPS card until it is answered.
 */
@Composable
fun renderOrder(
    order: Order,
    onClose: () -> Unit,
    showMoreOptions: () -> Unit,
    showInfoBottomSheet: () -> Unit,
    loading: Boolean,
    showCloseButton: Boolean,
    resultCallback: (Intent) -> Unit,
) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        order.itemCoverImage?.currentUrl?.let {
            coil.compose.AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
            )
        }
        Text(order.itemName.orEmpty(), style = TypographyTheme.headline)
        (order.storeNameAndBranch ?: order.storeName)?.let { Text(it, style = TypographyTheme.body) }
        Text(
            stringResource(R.string.manufacturer_order_quantity, order.quantity, PriceFormatter.formatPrice(order.totalPrice, 0)),
            Modifier.padding(top = 8.dp),
            style = TypographyTheme.body1,
        )
        Text(stringResource(app.order.ui2.stateTitle(order.state)), Modifier.padding(top = 4.dp), style = TypographyTheme.caption1)
        // Collected and not rated: the NPS card, if the view model's shown flag was up when the order showed. An answer lowers
        // the flag at once, but the card stays to thank and then goes by itself (npsSurvey).
        val npsShown = androidx.compose.runtime.remember { (context as AlmeZaActivity).getViewModel().shown.value }
        if (order.canBeRated && npsShown) (context as AlmeZaActivity).renderNpsSurvey(order)
        if (loading) CircularProgressIndicator(Modifier.padding(top = 16.dp).size(24.dp))
        TextButton(onClick = showInfoBottomSheet, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.manufacturer_order_info_title))
        }
        TextButton(onClick = { AlmeZaCallback(context as AlmeZaActivity, 1)() }) {
            Text(stringResource(R.string.order_card_button_secondary))
        }
        if (order.state in cancellableStates) {
            OutlinedButton(onClick = showMoreOptions, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(stringResource(R.string.manufacturer_order_title))
            }
        }
        if (showCloseButton) {
            OutlinedButton(onClick = onClose, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(stringResource(R.string.close))
            }
        }
    }
}
