/*
 * Lays out one payment method row: the icon, then a column taking the remaining width with the
 * display name and an optional description, then caller-supplied trailing content.
 */
package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ItemScreenHelpers
import com.app.tgtg.model.remote.payment.PaymentMethods
import theme.AppColors
import theme.AppTypography

/** A payment method's row: its icon, its name (and [description] when given), then [trailingContent]. */
@Composable
fun PaymentMethodItem(
    methods: PaymentMethods,
    description: String,
    trailingContent: @Composable () -> Unit,
) {
    // Centring vertically lines up the icon, text and trailing content whatever their heights.
    Row(verticalAlignment = Alignment.CenterVertically) {
        ItemScreenHelpers.PaymentMethodIcon(methods)
        Spacer(Modifier.size(8.dp))
        // weight(1f) gives the text column all the width the icon, spacer and trailing content
        // leave, so trailingContent sits at the row's end.
        Column(Modifier.weight(1f)) {
            // With no display value, an empty name line is still drawn.
            Text(text = ItemScreenHelpers.getPaymentDisplayValue(methods) ?: "", style = AppTypography.body)
            // An empty description adds no second line.
            if (description.isNotEmpty()) {
                Text(text = description, style = AppTypography.caption, color = AppColors.textSecondary)
            }
        }
        trailingContent()
    }
}
