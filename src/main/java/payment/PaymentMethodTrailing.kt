package payment

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The end of the chosen payment method's row: a spinner while the payment runs, else the way to change it. */
@Composable
fun PaymentMethodTrailing(isProcessing: Boolean) {
    if (isProcessing) {
        CircularProgressIndicator(Modifier.size(20.dp), color = AppColors.primary, strokeWidth = 2.dp)
    } else {
        Text(text = stringResource(R.string.payment_method_change), style = AppTypography.link)
    }
}
