/*
 * Builds the theme's styles from one helper on the body family and primary text colour, then
 * derives variants with copy, which keeps size and weight and changes only colour or decoration.
 * Many names are aliases that hold the same value as another, so changing the original's
 * definition changes them too.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

// The text styles of the app's Compose theme.
object AppTypography {
    val fontFamily = AppFonts.bodyFamily
    /**
     * Sizes are in sp and weight defaults to Normal, so style(12) gives the 12 sp regular style
     * that bodySmall and caption use.
     */
    private fun style(size: Int, weight: FontWeight = FontWeight.Normal) =
        TextStyle(fontFamily = fontFamily, fontWeight = weight, fontSize = size.sp, color = AppColors.textPrimary)

    val display = style(32, FontWeight.Bold)
    val headline = style(24, FontWeight.Bold)
    val headingLarge = style(22, FontWeight.Bold)
    val titleLarge = style(22, FontWeight.Bold)
    val title = style(18, FontWeight.Bold)
    val titleStyle = title
    val headingSmall = style(16, FontWeight.Bold)
    val titleSmall = style(16, FontWeight.SemiBold)
    val sectionTitle = style(16, FontWeight.Bold)
    val sectionTitleStyle = sectionTitle
    val sectionHeaderStyle = style(14, FontWeight.Bold)
    val bucketTitleStyle = style(18, FontWeight.Bold)
    val subtitle = style(16, FontWeight.Medium)
    val bodyLarge = style(16)
    val body = style(14)
    val bodyStyle = body
    val bodyRegular = body
    val bodyMedium = style(14, FontWeight.Medium)
    val bodyEmphasis = style(14, FontWeight.SemiBold)
    /**
     * Copies body, so it stays 14 sp regular and only its colour becomes textTertiary.
     */
    val bodyDisabled = body.copy(color = AppColors.textTertiary)
    val bodySmall = style(12)
    val caption = style(12)
    val captionStyle = caption
    val progressStyle = style(12, FontWeight.SemiBold)
    /**
     * Keeps body's size and weight and adds the primary colour and an underline.
     */
    val link = body.copy(color = AppColors.primary, textDecoration = TextDecoration.Underline)
    val linkStyle = link
    val button = style(16, FontWeight.SemiBold)
    val buttonLabel = button
    val buttonSelected = button.copy(color = AppColors.primary)
}
