/*
 * Shows a modal bottom sheet that lists payment methods in two groups, saved ones first and then
 * the others, each as a full-width tappable text row. Every row reports its method through the
 * same onSelect callback. A swipe or scrim tap goes to onDismiss. The caller owns sheetState, so
 * opening and closing the sheet is driven from outside.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.base.InsetsValues
import com.app.tgtg.model.remote.payment.PaymentMethods
import theme.AppTypography

/**
 * The payment method picker: the user's saved methods first, then the other methods offered.
 * Tapping one hands it to [onSelect]; [insets] keeps the list above the navigation bar.
 */
@Composable
fun MethodPickerSheet(
    sheetState: SheetState,
    savedMethods: List<PaymentMethods>,
    otherMethods: List<PaymentMethods>,
    onSelect: (PaymentMethods) -> Unit,
    onDismiss: () -> Unit,
    insets: InsetsValues,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // insets.bottom is in pixels and is converted with the current density. For example, 63 px
        // at density 2.625 gives 24 dp of bottom padding.
        val bottom = with(LocalDensity.current) { insets.bottom.toDp() }
        Column(modifier = Modifier.padding(bottom = bottom)) {
            savedMethods.forEach { MethodRow(it, onSelect) }
            // The divider appears only when both groups have rows, so an empty group never leaves
            // a stray line at the top or bottom of the list.
            if (savedMethods.isNotEmpty() && otherMethods.isNotEmpty()) HorizontalDivider()
            otherMethods.forEach { MethodRow(it, onSelect) }
        }
    }
}

@Composable
private fun MethodRow(method: PaymentMethods, onSelect: (PaymentMethods) -> Unit) {
    // When displayValue is null the label falls back to paymentType.name. Because clickable comes
    // before padding in the chain, the tap area includes the 24 dp and 16 dp padding.
    Text(
        text = method.displayValue ?: method.paymentType.name,
        style = AppTypography.bodyLarge,
        modifier = Modifier.fillMaxWidth().clickable { onSelect(method) }.padding(horizontal = 24.dp, vertical = 16.dp),
    )
}
