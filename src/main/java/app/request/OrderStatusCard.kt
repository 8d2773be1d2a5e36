/*
 * Draws one row of the order history from an Order, reading only its store, item and quantity
 * fields. It keeps no state, so each recomposition shows exactly the Order it is given.
 */
package app.request

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.order.Order
import theme.ThemeColors
import theme.TypographyTheme

/** One order of the order history (MonthlyOrdersComposable): its store, bag and quantity; a tap runs [onClick]. */
@Composable
fun OrderStatusCard(order: Order, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The branch-qualified store name is shown first; if it is null the plain store name is
        // used, and an empty line if both are null.
        Text(order.storeNameAndBranch ?: order.storeName.orEmpty(), style = TypographyTheme.sectionHeader)
        Text(order.itemName.orEmpty(), style = TypographyTheme.body.copy(color = ThemeColors.secondaryText))
        Text("${order.quantity} x", style = TypographyTheme.caption1)
    }
}
