/*
 * Builds the order and rating screens' styles from one helper on the body family, coloured
 * ThemeColors.Text. Several names alias one value, and bodyStyle is a JvmField so Java reads it as
 * a static field.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The theme's text styles under the names the order and rating screens use.
object TypographyTheme {
    val fontFamily = AppFonts.bodyFamily
    private fun style(size: Int, weight: FontWeight = FontWeight.Normal) =
        TextStyle(fontFamily = fontFamily, fontWeight = weight, fontSize = size.sp, color = ThemeColors.Text)

    val headline = style(24, FontWeight.Bold)
    val heading = style(20, FontWeight.Bold)
    val title = style(18, FontWeight.Bold)
    val sectionHeader = style(16, FontWeight.Bold)
    val body = style(14)
    val body1 = style(16)
    val body2 = style(14)
    @JvmField val bodyStyle = body
    val textStyle = body
    val caption1 = style(12)
    /**
     * Starts from a 14 sp medium style and swaps only its colour to codeColor.
     */
    val codeStyle = style(14, FontWeight.Medium).copy(color = ThemeColors.codeColor)
    val button = style(16, FontWeight.SemiBold)
    val buttonLabel = button
    val buttonText = button
}
