/*
 * Renders one lazy-list item from a Compose State whose value type depends on kind. Kind 0 shows a
 * padded "no items found" text built from a string, kind 1 hands the list to ModalSheets with
 * shared content, and other kinds show orders through ProductList.
 */
package app.charity.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.collections.toImmutableList
import theme.ThemeColors
import theme.TypographyTheme
import app.db.async.ModalSheets
import app.util.ProductList
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order

class LazyListItemContent(
    private val items: State<*>,
    private val kind: Int,
) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                // Reading items.value inside the composable ties this item to that state, so it
                // recomposes when the value changes.
                val error = items.value as String
                Text(
                    text = stringResource(R.string.no_items_found, error),
                    modifier = Modifier.padding(16.dp),
                    style = TypographyTheme.textStyle.copy(
                        color = ThemeColors.primary,
                        fontFamily = TypographyTheme.fontFamily,
                        letterSpacing = 0.48.sp,
                    ),
                )
            }
            // The outer value must be a List or the cast throws; it is copied with toImmutableList
            // before ModalSheets receives it.
            1 -> ModalSheets(
                (items.value as List<*>).toImmutableList(),
                content = ItemContentSingletons.content,
            )
            else -> ProductList(
                list = items.value as List<Order>,
            )
        }
    }
}
