/*
 * Draws the checkout sheet's payment step from plain values. content wraps the private composable
 * Screen in a lambda and runs it with the caller's composer. Screen stacks a header, the pickup
 * time, the total, the payment method, the notices and the pay button from top to bottom. Whether
 * paying is possible depends on isProcessing and the shared isLoading state.
 */
@file:Suppress("UNCHECKED_CAST")

package app.paymentoptions

import T.composeWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.PriceFormatter
import app.main.nav.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PriceSpecification
import theme.AppColors
import theme.AppTypography

/**
 * The donation screen of the checkout sheet: the store and pickup, the total, the chosen payment
 * method and the confirm button. [content] is the form the compiled callers use: it runs the
 * screen with the caller's composer.
 */
object PaymentOptionsScreen {
    fun content(
        method: PaymentMethods?,
        price: PriceSpecification?,
        options: List<*>,
        onClose: () -> Unit,
        pickupInterval: PickupInterval?,
        logo: String?,
        name: String?,
        showCardWarning: Boolean,
        hasBankFee: Boolean,
        isProcessing: Boolean,
        onNavigateBack: () -> Unit,
        onNavigate: (Any?) -> Unit,
        isLoading: MutableState<Boolean>,
        onNavigateToConfirm: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The lambda captures the arguments, so each call to content builds a fresh lambda for
        // composeWith.
        val screen: @Composable () -> Unit = {
            Screen(method, price, pickupInterval, name, showCardWarning, hasBankFee, isProcessing, onNavigateBack, isLoading, onNavigateToConfirm)
        }
        composeWith(composer, screen)
    }

    @Composable
    private fun Screen(
        method: PaymentMethods?,
        price: PriceSpecification?,
        pickupInterval: PickupInterval?,
        name: String?,
        showCardWarning: Boolean,
        hasBankFee: Boolean,
        isProcessing: Boolean,
        onNavigateBack: () -> Unit,
        isLoading: MutableState<Boolean>,
        onNavigateToConfirm: () -> Unit,
    ) {
        // Every part stacks vertically on the sheet background, 16 dp in from each edge.
        Column(modifier = Modifier.fillMaxSize().background(AppColors.sheetBackground).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                // A null name renders as empty text instead of removing the title.
                Text(text = name.orEmpty(), style = AppTypography.title)
            }
            // The pickup line appears only when an interval is given; both ends go through
            // DateFormatter.formatDate.
            pickupInterval?.let {
                Text(text = "${DateFormatter.formatDate(it.intervalStart)} - ${DateFormatter.formatDate(it.intervalEnd)}", style = AppTypography.body)
            }
            // A null price hands a null total to PriceFormatter, with 0 as its second argument;
            // what is printed for null is up to the formatter.
            Text(text = PriceFormatter.formatPrice(price?.total, 0), style = AppTypography.headline, modifier = Modifier.padding(vertical = 16.dp))
            // The label falls back in order: display value, then payment type name, then the
            // choose-a-method string when no method is selected.
            Text(
                text = method?.displayValue ?: method?.paymentType?.name ?: stringResource(R.string.payment_method_choose),
                style = AppTypography.bodyLarge,
            )
            // The bank fee notice and the card warning are independent, so both can show at once,
            // with the fee notice first.
            if (hasBankFee) Text(text = stringResource(R.string.payment_bank_fee_notice), style = AppTypography.bodySmall)
            if (showCardWarning) Text(text = stringResource(R.string.payment_card_issue_warning), style = AppTypography.bodySmall.copy(color = AppColors.error))
            // Paying is blocked while isProcessing is true or isLoading holds true. Reading
            // isLoading.value here makes the button recompose whenever that state changes.
            Button(
                onClick = onNavigateToConfirm,
                enabled = !isProcessing && !isLoading.value,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            ) { Text(text = stringResource(R.string.payment_pay_now)) }
        }
    }
}
