package app.compose

import T.composeWith
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.nav.DateFormatter
import com.app.tgtg.model.remote.order.OrderType
import theme.AppTypography
import app.ui4.ItemScreenHelpers

// Order screen composables that compiled-form content lambdas (app.order.ui2.PaymentSheetLambda
// and OrderTypeLambda) call with the caller's composer (T.m_2) and changed flags.
object OrderComposables {
    /** The payment sheet's continue button (ItemScreenHelpers.ContinueButton), outlined while [inputsEmpty]. */
    @JvmStatic
    fun showActionButton(changed: Int, composer: T.m_2, onClick: () -> Unit, inputsEmpty: Boolean) = composeWith(composer) {
        ItemScreenHelpers.ContinueButton(inputsEmpty = inputsEmpty, onClick = onClick)
    }

    /**
     * The order's type (e.g. "Flash sales") with the time [timestamp] stands for, when there is one;
     * while [dismissible] a close button runs [onDismiss]. Bit 0 of [defaults] keeps the default
     * modifier.
     */
    @JvmStatic
    fun showOrderTypeLabel(
        timestamp: Long?, orderType: OrderType, dismissible: Boolean?, onDismiss: () -> Unit, modifier: Modifier?,
        composer: T.m_2, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        Row(modifier = if (defaults and 16 != 0 || modifier == null) Modifier else modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(orderType.name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }, style = AppTypography.sectionTitle)
            if (timestamp != null) {
                Text(DateFormatter.formatTimestamp(timestamp, true).toString(), Modifier.padding(start = 8.dp), style = AppTypography.body)
            }
            if (dismissible == true) {
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        }
    }
}
