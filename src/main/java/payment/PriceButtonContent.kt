package payment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors
import theme.AppTypography

/** A price button's text: light on the filled (selected) button, primary otherwise. */
@Composable
fun PriceButtonContent(isSelected: Boolean, price: String) {
    Text(
        text = price,
        style = AppTypography.button,
        color = if (isSelected) AppColors.surface else AppColors.primary,
    )
}
