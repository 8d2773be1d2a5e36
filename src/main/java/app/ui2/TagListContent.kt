package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dynamicprice.DynamicPriceTag
import app.itemtag.ItemTag
import com.app.tgtg.model.remote.item.ItemTagInfo

/**
 * Content listing the given tags: in a row when [kind] is 0, in a column otherwise.
 * Dynamic price tags use their own presentation.
 */
fun TagListContent(kind: Int, tags: List<ItemTagInfo>): @Composable () -> Unit = {
    when (kind) {
        0 -> Row {
            for (info in tags) {
                // Tags with this id use the dynamic price presentation; every other id uses the
                // generic tag.
                if (info.type == "DYNAMIC_PRICE") {
                    DynamicPriceTag(info)
                } else {
                    ItemTag(info)
                }
                // A spacer follows every tag, the last one included.
                Spacer(Modifier.width(8.dp))
            }
            // Without any tags, show the items-left tag instead
            if (tags.isEmpty()) {
                ItemTag(ItemTagInfo("X_ITEMS_LEFT", ""))
            }
        }
        else -> Column {
            for (info in tags) {
                if (info.type == "DYNAMIC_PRICE") {
                    DynamicPriceTag(info)
                } else {
                    ItemTag(info)
                }
                // The column branch shows nothing when the list is empty.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
