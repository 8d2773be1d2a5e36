@file:Suppress("UNCHECKED_CAST")

package app.lists

import T.m_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.response.BasicItem
import listing.ListViewModel
import theme.AppTypography

/**
 * The row content of a lazy store list (LazyListScope.items' itemContent, called with the item
 * scope, the row's index and the caller's composer). Kind 1 is the store list of a ListViewModel:
 * row i shows the name and branch of store i of [items].
 */
class ListItemContent(
    val kind: Int,
    val items: List<*>,
    val viewModel: ListViewModel,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val item = items[index as Int] as BasicItem
        val body: @Composable () -> Unit = {
            Text(item.store.storeNameAndBranch.orEmpty(), Modifier.fillMaxWidth().padding(16.dp), style = AppTypography.body)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)((composer as m_2).c, 0)
    }
}
