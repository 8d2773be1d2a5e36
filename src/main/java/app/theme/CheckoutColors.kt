package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

// Text styles of the checkout, order and redeem cards.
object CheckoutColors {
    private fun style(size: Int, weight: FontWeight = FontWeight.Normal) =
        TextStyle(fontFamily = AppFonts.bodyFamily, fontWeight = weight, fontSize = size.sp, color = AppColors.textPrimary)

    val heading = style(20, FontWeight.Bold)
    val titleStyle = style(18, FontWeight.Bold)
    val cardTitle = style(16, FontWeight.Bold)
    val body = style(14)
    val bodyStyle = body
    val cardBody = body
    val buttonLabel = style(16, FontWeight.SemiBold).copy(color = AppColors.onPrimary)
    val linkLabel = style(14, FontWeight.SemiBold).copy(color = AppColors.primary, textDecoration = TextDecoration.Underline)
    val selectedTextStyle = style(14, FontWeight.SemiBold).copy(color = AppColors.primary)
    val unselectedTextStyle = style(14).copy(color = AppColors.textSecondary)
}
