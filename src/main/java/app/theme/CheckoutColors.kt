/*
 * Every style is built by one helper that shares the body font family and the primary text colour.
 * Variants change colour or decoration through copy. bodyStyle and cardBody are the same object as
 * body.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

// Text styles of the checkout, order and redeem cards.
object CheckoutColors {
    /**
     * The size is given in sp, and the weight defaults to Normal.
     */
    private fun style(size: Int, weight: FontWeight = FontWeight.Normal) =
        TextStyle(fontFamily = AppFonts.bodyFamily, fontWeight = weight, fontSize = size.sp, color = AppColors.textPrimary)

    @JvmField val heading = style(20, FontWeight.Bold)
    @JvmField val titleStyle = style(18, FontWeight.Bold)
    @JvmField val cardTitle = style(16, FontWeight.Bold)
    @JvmField val body = style(14)
    /**
     * These are aliases of body, so changing body also changes them.
     */
    @JvmField val bodyStyle = body
    @JvmField val cardBody = body
    /**
     * copy keeps the font, size and weight and replaces only the colour.
     */
    @JvmField val buttonLabel = style(16, FontWeight.SemiBold).copy(color = AppColors.onPrimary)
    @JvmField val linkLabel = style(14, FontWeight.SemiBold).copy(color = AppColors.primary, textDecoration = TextDecoration.Underline)
    @JvmField val selectedTextStyle = style(14, FontWeight.SemiBold).copy(color = AppColors.primary)
    @JvmField val unselectedTextStyle = style(14).copy(color = AppColors.textSecondary)
}
