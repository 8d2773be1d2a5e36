/*
 * Draws the checkout sheet for one item as a single Compose function: a scrolling column of
 * details above a pay button that does not scroll. Every value comes in as a parameter and every
 * tap goes out through a callback, so the caller owns the state and must pass changed values back
 * before the screen shows them. The function writes only to the two MutableState holders it is
 * given: the info button's layout coordinates and whether the details are scrolled to the end.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.PriceFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.user.requests.UserAddress
import theme.AppColors
import theme.AppTypography

/**
 * The checkout of one item: store and pickup (or delivery), the quantity within [maxQuantity],
 * the total, the payment method, the delivery address for manufacturer items, a voucher, the terms
 * and the pay button. [isContentExpanded] turns true once the user has scrolled to the end.
 */
@Composable
fun CheckoutContent(
    priceSpecification: PriceSpecification?,
    quantity: Int,
    price: Price?,
    pickupInterval: PickupInterval?,
    logoUrl: String?,
    itemName: String?,
    storeName: String?,
    onClose: () -> Unit,
    maxQuantity: Int?,
    onPickupInfo: () -> Unit,
    onTerms: () -> Unit,
    onQuantityChanged: (Int) -> Unit,
    onPaymentMethods: () -> Unit,
    onPay: () -> Unit,
    onAddress: () -> Unit,
    onVoucher: () -> Unit,
    paymentMethods: List<PaymentMethods>,
    onPaymentMethodSelected: (PaymentMethods) -> Unit,
    isLoading: Boolean,
    isManufacturerItem: Boolean,
    coverUrl: String?,
    isoCode: String?,
    estimatedDelivery: String?,
    userAddress: UserAddress?,
    deliveryLabel: String,
    hasBankTransactionFee: Boolean,
    showCardIssueWarning: Boolean,
    paymentEnabled: Boolean,
    pickupText: String,
    tooltipCoordinates: MutableState<LayoutCoordinates?>,
    isContentExpanded: MutableState<Boolean>,
    onShowTooltip: () -> Unit,
) {
    // The scroll state is remembered across recompositions, so the position survives quantity or
    // price changes.
    val scroll = rememberScrollState()
    // The effect restarts whenever the position or the scroll range changes, so the flag follows
    // both. If the details fit without scrolling, value and maxValue are both 0 and the flag is
    // true at once. Example: value 300 and maxValue 300 give true; scrolling back to 120 gives
    // false.
    LaunchedEffect(scroll.value, scroll.maxValue) { isContentExpanded.value = scroll.value >= scroll.maxValue }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.sheetBackground)) {
        // The pay button stays below the scrolling details, clear of the fade at the sheet's foot.
        Column(modifier = Modifier.weight(1f).verticalScroll(scroll).padding(16.dp)) {
            // The title column takes the remaining width, which keeps the close button at the
            // row's end.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = storeName.orEmpty(), style = AppTypography.title)
                    Text(text = itemName.orEmpty(), style = AppTypography.body)
                }
                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
                // Manufacturer items show the estimated delivery, or nothing when it is null, in
                // place of the pickup text, after the same label.
                Text(text = "$deliveryLabel: ${if (isManufacturerItem) estimatedDelivery.orEmpty() else pickupText}", style = AppTypography.body, modifier = Modifier.weight(1f))
                // After each layout this button's coordinates are stored in tooltipCoordinates for
                // the caller. A tap opens the tooltip for manufacturer items and the pickup info
                // otherwise.
                IconButton(
                    onClick = { if (isManufacturerItem) onShowTooltip() else onPickupInfo() },
                    modifier = Modifier.onGloballyPositioned { tooltipCoordinates.value = it },
                ) { Icon(Icons.Filled.Info, contentDescription = null) }
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Minus is disabled at 1, so this row never asks for less than 1. The callback
                // only receives the proposed value, and the number shown changes once the caller
                // passes the new quantity back.
                OutlinedButton(onClick = { onQuantityChanged(quantity - 1) }, enabled = quantity > 1) { Text("-") }
                Text(text = quantity.toString(), style = AppTypography.headingSmall)
                // A null maxQuantity means no upper bound. With a maxQuantity of 3, plus is
                // enabled at 2 and disabled at 3.
                OutlinedButton(onClick = { onQuantityChanged(quantity + 1) }, enabled = maxQuantity == null || quantity < maxQuantity) { Text("+") }
                Spacer(modifier = Modifier.weight(1f))
                // The total of the price specification is shown when there is one; otherwise the
                // item's price is shown.
                Text(text = PriceFormatter.formatPrice(priceSpecification?.total ?: price, 0), style = AppTypography.headline)
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            // A method counts as selected only when the list holds exactly one. An empty list or a
            // list of two gives null, so the label asks the user to choose and a tap opens the
            // method list.
            val selected = paymentMethods.singleOrNull()
            // The label falls back from the method's display value to its payment type name, and
            // then to the prompt to choose.
            Text(
                text = selected?.displayValue ?: selected?.paymentType?.name ?: stringResource(R.string.payment_method_choose),
                style = AppTypography.bodyLarge,
                modifier = Modifier.fillMaxWidth().clickable { if (selected != null) onPaymentMethodSelected(selected) else onPaymentMethods() }.padding(vertical = 12.dp),
            )
            if (isManufacturerItem) {
                // Missing address parts are left out of the joined line, and a null address shows
                // the prompt to add one.
                Text(
                    text = userAddress?.let { listOfNotNull(it.addressLine1, it.postalCode, it.city).joinToString(", ") } ?: stringResource(R.string.checkout_add_address),
                    style = AppTypography.body,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onAddress).padding(vertical = 12.dp),
                )
            }
            TextButton(onClick = onVoucher) { Text(stringResource(R.string.checkout_add_voucher), style = AppTypography.link) }
            // Both notices appear only when their flags are set, with the card warning in the
            // error colour.
            if (hasBankTransactionFee) Text(text = stringResource(R.string.payment_bank_fee_notice), style = AppTypography.bodySmall)
            if (showCardIssueWarning) Text(text = stringResource(R.string.payment_card_issue_warning), style = AppTypography.bodySmall.copy(color = AppColors.error))
            TextButton(onClick = onTerms) { Text(stringResource(R.string.voucher_terms), style = AppTypography.link) }
        }
        // The button is disabled while loading, even when payment is otherwise enabled, so onPay
        // cannot fire during a request.
        Button(
            onClick = onPay, enabled = paymentEnabled && !isLoading, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
        ) {
            Text(stringResource(R.string.payment_pay_now))
        }
        Spacer(modifier = Modifier.size(48.dp))
    }
}
