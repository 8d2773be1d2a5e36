/*
 * Shows the allergens dialog's accept-button label, the got_it string, in the app's button text
 * style and on-primary colour.
 */
package allergens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The allergens dialog's accept button label. */
@Composable
fun AcceptButtonLabel() {
    Text(text = stringResource(R.string.got_it), style = AppTypography.button, color = AppColors.onPrimary)
}
