/*
 * Lays out a charity item as a row: a rounded, cropped 64dp cover beside a column holding the
 * item's name and its store's name.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.item.response.CharityItem
import theme.AppColors
import theme.AppTypography

/** A charity item's card content: its cover, its name and the store that gives it. */
@Composable
fun CharityItemContent(modifier: Modifier = Modifier, item: CharityItem) {
    // The caller's modifier comes first, so its own sizing and padding wrap this 12dp padding.
    Row(modifier = modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the cover as decorative for accessibility services.
        AsyncImage(
            model = item.information.coverPicture_?.currentUrl,
            contentDescription = null,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        Column(Modifier.padding(start = 12.dp)) {
            // A null name shows as empty text rather than dropping the line.
            Text(text = item.information.name ?: "", style = AppTypography.sectionTitle)
            Text(text = item.store.storeName ?: "", style = AppTypography.body, color = AppColors.textSecondary)
        }
    }
}
