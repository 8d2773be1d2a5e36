/*
 * Shows one charity item as a sheet. A compiled-form entry passes the caller's composer to
 * composeWith, together with a lambda that calls the composable overload. The composable reports
 * display through a LaunchedEffect keyed on the item id and hands the whole item to both action
 * callbacks.
 */
@file:Suppress("UNCHECKED_CAST")

package details

import T.composeWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.PriceFormatter
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.CharityItem

/**
 * The sheet of one charity item: cover, name, store, description and price. [onCtaClick] gets
 * the item from the reserve button, [onFavoriteClick] from the favourite button; [onDisplayed]
 * runs once when shown; [onDismiss] closes. Called in compiled form with the caller's composer.
 */
fun CharityItemDetails(
    modifier: Modifier?,
    item: CharityItem,
    onCtaClick: (Any) -> Unit,
    onFavoriteClick: (Any) -> Unit,
    onDismiss: () -> Unit,
    onDisplayed: () -> Unit,
    composer: T.m_2,
    changed: Int,
    changed1: Int,
) {
    // A null modifier becomes the empty Modifier; changed and changed1 are not read.
    val content: @Composable () -> Unit = {
        CharityItemDetails(modifier ?: Modifier, item, onCtaClick, onFavoriteClick, onDismiss, onDisplayed)
    }
    composeWith(composer, content)
}

@Composable
fun CharityItemDetails(
    modifier: Modifier,
    item: CharityItem,
    onCtaClick: (Any) -> Unit,
    onFavoriteClick: (Any) -> Unit,
    onDismiss: () -> Unit,
    onDisplayed: () -> Unit,
) {
    // Keyed on itemId, this runs onDisplayed on first composition and again only when another item
    // is shown, not on every recomposition.
    LaunchedEffect(item.information.itemId) { onDisplayed() }
    Column(modifier = modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AsyncImage(
            model = item.information.coverPicture.currentUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(160.dp),
        )
        // orEmpty shows a blank line rather than failing when the name or store name is null.
        Text(text = item.information.name.orEmpty())
        Text(text = item.store.storeNameAndBranch.orEmpty())
        // With no description the row is left out instead of showing an empty text.
        item.information.description?.let { Text(text = it) }
        Text(text = PriceFormatter.format(item.information.itemPrice, 1))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both buttons pass the CharityItem itself, typed as Any.
            Button(onClick = { onCtaClick(item) }) { Text(stringResource(R.string.reserve)) }
            TextButton(onClick = { onFavoriteClick(item) }) { Text(stringResource(R.string.favorites_tab)) }
        }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
    }
}
