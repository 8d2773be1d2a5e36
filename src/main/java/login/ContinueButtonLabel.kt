package login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The continue button's label: primary on the empty (outlined) button, light once it is filled. */
@Composable
fun ContinueButtonLabel(inputsEmpty: Boolean) {
    Text(
        text = stringResource(R.string.continue_text),
        style = AppTypography.button,
        color = if (inputsEmpty) AppColors.primary else AppColors.onPrimary,
    )
}
