package cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import theme.AppColors
import theme.AppTypography

/**
 * The profile page's orders card: under its title, up to two pending orders, or without them the
 * latest completed order, and a "see all" link to the order history. With no page it shows the
 * empty state and a button to discover stores. A tapped order goes to [onOrderClicked] with false
 * (its redeem view is not opened at once).
 */
@Composable
fun OrdersCard(
    modifier: Modifier,
    profilePage: ProfilePageResponse?,
    onOrdersClicked: () -> Unit,
    onOrderHistoryClicked: () -> Unit,
    onOrderClicked: (Order, Boolean) -> Unit,
) {
    val margin = dimensionResource(R.dimen.spacing_small)
    Column(modifier = modifier.padding(margin), horizontalAlignment = Alignment.CenterHorizontally) {
        if (profilePage != null) {
            Text(
                text = stringResource(R.string.profile_screen_title),
                modifier = Modifier.fillMaxWidth().padding(bottom = margin),
                style = AppTypography.sectionTitleStyle.copy(color = AppColors.primary),
            )
            val pendingOrders = profilePage.pendingOrders
            // An empty pending list counts as absent: the completed order is then shown.
            val shown = pendingOrders?.takeIf { it.isNotEmpty() }?.take(2) ?: listOfNotNull(profilePage.latestCompletedOrder)
            for (order in shown) {
                OrderRow(order, onOrderClicked)
            }
            Text(
                text = stringResource(R.string.see_all),
                modifier = Modifier.padding(top = margin).clickable { onOrderHistoryClicked() },
                style = AppTypography.linkStyle,
            )
        } else {
            Image(painter = painterResource(R.drawable.profile_header_image), contentDescription = null)
            Text(
                text = stringResource(R.string.profile_empty),
                modifier = Modifier.fillMaxWidth().padding(top = margin),
                style = AppTypography.bodyStyle.copy(color = AppColors.secondaryText),
            )
            Button(
                onClick = onOrdersClicked,
                modifier = Modifier.padding(top = margin),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) {
                Text(text = stringResource(R.string.discover_tab))
            }
        }
    }
}

@Composable
private fun OrderRow(order: Order, onOrderClicked: (Order, Boolean) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.small_margin))
            .clickable { onOrderClicked(order, false) },
    ) {
        Text(text = order.storeName.orEmpty(), style = AppTypography.title)
        Text(text = order.itemName.orEmpty(), style = AppTypography.body)
    }
}
