/*
 * Lays out a flash-sale item's text in a column: name and store, a price row, and an optional
 * description. A missing name, store or description is drawn as empty text rather than dropped.
 */
package items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.format.PriceFormatter
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import theme.AppColors
import theme.AppTypography

/**
 * A flash-sale item's details: its name, the store and its price (with the original value struck
 * through when known); the description shows only while the card is [selected].
 */
@Composable
fun FlashSaleItemDetails(modifier: Modifier, selected: Boolean, item: SeltaRiaItem) {
    Column(modifier = modifier) {
        Text(text = item.information.name ?: "", style = AppTypography.sectionTitle, color = AppColors.textPrimary)
        Text(text = item.store.storeName ?: "", style = AppTypography.body, color = AppColors.textSecondary)
        Row(Modifier.padding(top = 8.dp)) {
            // Both prices go through PriceFormatter with 0 as the second argument. The
            // struck-through original value appears after an 8 dp spacer, and only when itemValue
            // is non-null.
            Text(text = PriceFormatter.formatPrice(item.information.itemPrice, 0), style = AppTypography.bodyEmphasis, color = AppColors.primary)
            Spacer(Modifier.padding(start = 8.dp))
            val value = item.information.itemValue
            if (value != null) {
                Text(text = PriceFormatter.formatPrice(value, 0), style = AppTypography.body.copy(textDecoration = TextDecoration.LineThrough), color = AppColors.textTertiary)
            }
        }
        // The description exists only while selected is true, so toggling selection changes the
        // column's height.
        if (selected) {
            Text(text = item.information.description ?: "", modifier = Modifier.padding(top = 8.dp), style = AppTypography.body)
        }
    }
}
