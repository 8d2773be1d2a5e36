/*
 * Draws one cell of a badge group. The lambda is called with the cell's index, reads that badge
 * from the collection, and lays out its image over its name in a tappable column. The tap goes
 * through a BadgeIdCallback built from onBadgeClick and that badge.
 */
package app.badge.ui

import T.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.badge.BadgeCollection
import theme.AppTextStyles

/**
 * One badge of a group in the badges grid (item scope, index, composer, changed): its image and
 * name; a tap hands the badge's id to [onBadgeClick] (BadgeIdCallback).
 */
@Suppress("UNCHECKED_CAST")
class BadgeItemsLambda(
    @JvmField val kind: Int,
    @JvmField val collection: BadgeCollection,
    @JvmField val onBadgeClick: (Any?) -> Unit,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = composeWith(composer as T.m_2) {
        // index must be an Int inside the bounds of collection.badges. Any other value fails the
        // cast or the lookup before the cell is drawn.
        val badge = collection.badges[index as Int]
        // A new BadgeIdCallback is made on each composition. It is cast to a no-argument function
        // so that clickable can take it.
        val onClick = BadgeIdCallback(onBadgeClick as Function1<Any?, Any?>, badge, 0) as () -> Unit
        Column(
            modifier = Modifier.padding(8.dp).clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is loaded asynchronously from the badge's URL and is always laid out at
            // 80dp, whatever its source size.
            AsyncImage(model = badge.imageUrl, contentDescription = null, modifier = Modifier.size(80.dp))
            // A badge without a name shows an empty label instead of failing.
            Text(text = badge.name.orEmpty(), style = AppTextStyles.bodyStyle, textAlign = TextAlign.Center)
        }
    }
}
