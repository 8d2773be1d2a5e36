package stores

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import listing.ListViewModel
import theme.AppTypography

/** One row per store of the view model's list: the store's name and branch. */
fun LazyListScope.storeListItems(viewModel: ListViewModel) {
    items(viewModel.stores.value) { item ->
        Text(item.store.storeNameAndBranch.orEmpty(), Modifier.fillMaxWidth().padding(16.dp), style = AppTypography.body)
    }
}
