package app.order.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The rating's star number [count]: filled in the primary colour when [selected]; a tap runs [onClick]. */
@Composable
fun RatingStar(count: Int, selected: Boolean, onClick: () -> Unit) {
    Icon(
        imageVector = Icons.Filled.Star,
        contentDescription = count.toString(),
        tint = if (selected) AppColors.primary else AppColors.divider,
        modifier = Modifier.size(40.dp).clickable(onClick = onClick),
    )
}
