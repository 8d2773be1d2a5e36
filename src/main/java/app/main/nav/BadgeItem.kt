package app.main.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.badge.Badge

/**
 * One badge of a collection in the badges grid: its name and, while in progress, how far along it
 * is. A tap hands the badge's id to [onBadgeClick], as BadgeIdCallback does.
 */
@Composable
fun BadgeItem(currentBadge: Badge, onBadgeClick: (Any?) -> Unit) {
    val progress = currentBadge.progress
    Column(
        modifier = Modifier
            .clickable { onBadgeClick(currentBadge.id) }
            .padding(8.dp),
    ) {
        Text(text = currentBadge.name.orEmpty())
        if (progress != null && progress.maxProgress > 0) {
            Text(text = "${progress.currentProgress}/${progress.maxProgress}")
        }
    }
}
