/*
 * Builds every style through one helper, so all use the body family and primary text colour and
 * differ only in size and weight. itemTitle and cardTitle are equal but separate values.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Text styles of item, order and card texts.
object AppTextStyles {
    /**
     * Weight defaults to Normal, so style(14) is a regular 14 sp style.
     */
    private fun style(size: Int, weight: FontWeight = FontWeight.Normal) =
        TextStyle(fontFamily = AppFonts.bodyFamily, fontWeight = weight, fontSize = size.sp, color = AppColors.textPrimary)

    val heading = style(20, FontWeight.Bold)
    val titleStyle = style(18, FontWeight.Bold)
    val cardTitle = style(16, FontWeight.Bold)
    val itemTitle = style(16, FontWeight.Bold)
    val itemSubtitle = style(14)
    val bodyStyle = style(14)
    val labelStyle = style(14, FontWeight.SemiBold)
    val totalValue = style(24, FontWeight.Bold)
    val dailyValue = style(14, FontWeight.Medium)
}
