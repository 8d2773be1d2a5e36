/*
 * Lays out one card body row: a receipt icon, a 16 dp gap, then the coupon notice text in the
 * checkout body style, all centred vertically inside 16 dp padding.
 */
package app.order.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.CheckoutColors
import com.app.tgtg.R

/**
 * The ColumnScope receiver means it can only be called inside a column-scoped block, such as the
 * content of a Material 3 Card.
 */
@Composable
fun ColumnScope.ActionCardContent() {
    Row(
        modifier              = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment     = Alignment.CenterVertically
    ) {
        // contentDescription is null, so screen readers treat the icon as decorative and announce
        // only the text.
        Image(
            painter            = painterResource(id = R.drawable.ic_receipt),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text  = stringResource(R.string.coupon_notice),
            style = CheckoutColors.bodyStyle
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}
