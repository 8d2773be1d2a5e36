/*
 * Builds the summary as a composable lambda, casts it to the compiled (Composer, Int) form and
 * runs it at once with the caller's composer and 0, so the summary is drawn into whatever
 * composition that composer belongs to. Everything shown is read from the arguments on each run.
 * Quantity changes leave the shown count alone: setQuantity only passes the request on, and the
 * count updates when the caller supplies a new priceSpecification.
 */
package app.main.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.PriceFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PriceSpecification
import theme.AppTypography

/**
 * The reservation's summary in the compiled form its restart lambda (app.order.PaymentSheetLambda)
 * calls, with the caller's composer: the store and bag, the pickup window and the total (each while
 * shown), the quantity ([setQuantity] within the price's maximum), the payment method (a tap runs
 * [openPaymentOptionsSheet]) and, while [isReserveBtnVisible], the reserve button.
 */
@Suppress("UNCHECKED_CAST")
fun PriceSummary(
    paymentMethods: PaymentMethods?, priceSpecification: PriceSpecification?, paymentOptions: List<*>?,
    openPaymentOptionsSheet: () -> Unit, pickupInterval: PickupInterval?, storeName: String?, parcelName: String?,
    isPriceVisible: Boolean, isPickupVisible: Boolean, isReserveEnabled: Boolean, dismiss: () -> Unit, setQuantity: (Int) -> Unit,
    isReserveBtnVisible: MutableState<Boolean>, onReserveClick: () -> Unit, composer: Composer, changed: Int, changed1: Int,
) = (@Composable {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(storeName.orEmpty(), style = AppTypography.title)
        if (parcelName != null) Text(parcelName, style = AppTypography.body)
        // With a null item state and otherDay left false this reads like "Today 18:30 - 19:00". It
        // is empty when either end of the window is missing.
        if (isPickupVisible) Text(DateFormatter.formatPickupInterval(LocalContext.current, pickupInterval, null), style = AppTypography.body)
        if (isPriceVisible) Text(PriceFormatter.formatPrice(priceSpecification?.total, 1), style = AppTypography.title)
        // Without a price specification the count falls back to 1, which also keeps both stepper
        // buttons disabled.
        val quantity = priceSpecification?.quantity ?: 1
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Disabled at 1, so this button never asks for fewer than one.
            TextButton(onClick = { setQuantity(quantity - 1) }, enabled = quantity > 1) { Text("-") }
            Text(quantity.toString(), style = AppTypography.body)
            // With no maximum the bound equals the current count, so the button stays disabled.
            // Example: count 2, maximum 3 asks for 3, and at 3 the button is disabled.
            TextButton(onClick = { setQuantity(quantity + 1) }, enabled = quantity < (priceSpecification?.maxItemQuantityCount ?: quantity)) { Text("+") }
        }
        // The row also shows with no chosen method when options exist; its label then falls back
        // to the empty string.
        if (paymentMethods != null || !paymentOptions.isNullOrEmpty()) {
            Text(
                paymentMethods?.displayValue ?: paymentMethods?.paymentType?.name.orEmpty(),
                Modifier.fillMaxWidth().clickable(onClick = openPaymentOptionsSheet).padding(vertical = 8.dp),
                style = AppTypography.body,
            )
        }
        // Reading the state's value here means that flipping it redraws this part.
        if (isReserveBtnVisible.value) {
            Button(onClick = onReserveClick, enabled = isReserveEnabled, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.reserve)) }
        }
        TextButton(onClick = dismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.close)) }
    }
} as (Composer, Int) -> Unit)(composer, 0)
