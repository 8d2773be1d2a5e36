package T9

import T.composeWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import functions.ComposableFunction
import theme.AppColors
import theme.TypographyTheme
import V5.OrderStateWhenMappings

// The delivered order card's rows (V5.OrderCardContent and its restart lambdas), called in their
// compiled form with the caller's composer (T.m_2) and changed flags.
object ConstraintHelpers {
    /** A row of one or two label/value pairs; a null value or second label leaves its part out. */
    @JvmStatic
    fun detailRow(label: String, value: String?, label2: String?, value2: String?, composer: T.m_2, changed: Int) =
        composeWith(composer) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                LabelledValue(label, value, Alignment.Start)
                if (label2 != null) LabelledValue(label2, value2, Alignment.End)
            }
        }

    /** The delivery contact: the address's name, e-mail, phone and street lines that are given. */
    @JvmStatic
    fun orderContactDetails(order: Order, composer: T.m_2, changed: Int) = composeWith(composer) {
        val address = order.additionalOrderInformation?.userAddress
        val phone = listOfNotNull(address?.phoneCountryCode, address?.phoneNumber).joinToString(" ")
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            listOf(address?.name, address?.email, phone, address?.addressLine1, address?.addressLine2, address?.postalCode)
                .filterNot { it.isNullOrEmpty() }
                .forEach { Text(text = it!!, style = TypographyTheme.body, color = AppColors.textSecondary) }
        }
    }

    /** The order's delivery status in words (delivered, returned, or placed). */
    @JvmStatic
    fun orderStatus(state: OrderState, composer: T.m_2, changed: Int) = composeWith(composer) {
        Text(text = stringResource(orderStatusText(state)), style = TypographyTheme.body)
    }

    /** The words of a delivered order's state, as the order card gives them. */
    @JvmStatic
    fun orderStatusText(state: OrderState) = when (OrderStateWhenMappings.`$EnumSwitchMapping$0`[state.ordinal]) {
        4 -> R.string.order_delivered
        5, 6 -> R.string.order_returned
        else -> R.string.order_status_placed
    }

    /**
     * "Track order" while the order has a tracking link and is not cancelled or refunded; a tap hands
     * the order id, the first link and the state to [onTrackParcelClicked].
     */
    @JvmStatic
    fun trackParcel(orderId: String, state: OrderState, urls: List<*>?, onTrackParcelClicked: ComposableFunction, composer: T.m_2, changed: Int) =
        composeWith(composer) {
            val url = urls?.firstOrNull()
            if (url != null && state != OrderState.CANCELLED && state != OrderState.REFUNDED) {
                TextButton(onClick = { onTrackParcelClicked(orderId, url, state) }) {
                    Text(text = stringResource(R.string.order_track), color = AppColors.primary)
                }
            }
        }

    @Composable
    private fun LabelledValue(label: String, value: String?, alignment: Alignment.Horizontal) {
        Column(horizontalAlignment = alignment) {
            Text(text = label, style = TypographyTheme.caption1, color = AppColors.textSecondary)
            if (value != null) Text(text = value, style = TypographyTheme.body)
        }
    }
}
