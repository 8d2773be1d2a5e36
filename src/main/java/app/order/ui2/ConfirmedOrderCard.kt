/*
 * Stacks a confirmation card body from the top, centred horizontally across the full width: a 16
 * dp gap, the confirmation_circle text in the checkout title style, an 8 dp gap, the
 * confirmed_disabled image and a closing 16 dp gap.
 */
package app.order.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.CheckoutColors
import com.app.tgtg.R

@Composable
fun ColumnScope.ConfirmedOrderCard() {
    Column(
        modifier            = Modifier.fillMaxWidth(),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment        = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The string is resolved during composition and passed through let unchanged, and
        // TextAlign.Center centres each wrapped line as well as the block.
        stringResource(R.string.confirmation_circle).let { label ->
            Text(
                text  = label,
                textAlign = TextAlign.Center,
                style = CheckoutColors.titleStyle
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The image has a null content description, so it is decorative for accessibility and only
        // the title above is announced.
        Image(
            painter            = painterResource(id = R.drawable.confirmed_disabled),
            contentDescription      = null,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
