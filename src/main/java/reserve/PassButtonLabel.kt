package reserve

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The label of the button that passes on an offered item. */
@Composable
fun PassButtonLabel() {
    Text(text = stringResource(R.string.charity_item_pass), style = AppTypography.button, color = AppColors.primary)
}
