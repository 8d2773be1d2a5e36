package tags

import androidx.compose.runtime.Composable
import app.ui2.TagListContent
import com.app.tgtg.model.remote.item.ItemTagInfo

// The item's tags in a row.
@Composable
fun TagList(tags: List<ItemTagInfo>) = TagListContent(0, tags)()
