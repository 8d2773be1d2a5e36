package dates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/**
 * A flash-sale card's info bar: the time left and the distance, with an arrow; a tap expands or
 * collapses the card and reports the new state to [onExpand]. [alpha] fades the bar with the card.
 */
@Composable
fun FlashSaleInfoBar(
    modifier: Modifier,
    alpha: Float,
    time: String,
    distance: String,
    selected: Boolean,
    onExpand: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(alpha)
            .clickable { onExpand(!selected) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = time, style = AppTypography.bodyEmphasis, color = AppColors.textPrimary)
        Text(text = distance, modifier = Modifier.padding(start = 12.dp), style = AppTypography.body, color = AppColors.textSecondary)
        Spacer(Modifier.weight(1f))
        Icon(
            if (selected) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
            tint = AppColors.textPrimary,
        )
    }
}
