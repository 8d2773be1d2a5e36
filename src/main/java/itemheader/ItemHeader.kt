@file:Suppress("UNCHECKED_CAST")

package itemheader

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.ItemScreenHelpers
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * The flash-sale item's collapsing header: the item's card (cover, back and favourite buttons,
 * the time banner showing [timeText], name, store and price), pushed down by [topOffsetDp] (the
 * status bar) and faded towards its collapsed form as [progress] falls from 1 to 0. The banner's
 * expand taps reach [trackOnClickExpandBanner] as the item id and the new expanded state.
 */
fun ItemViewHeader(
    modifier: Modifier,
    isAvailable: Any?,
    topOffsetDp: Float,
    progress: Float,
    item: SeltaRiaItem,
    isFeatured: Boolean,
    timeText: Any?,
    onFavoriteClick: () -> Unit,
    onBackPressed: () -> Unit,
    trackOnClickExpandBanner: (String, String) -> Unit,
    composer: m_2,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        ItemScreenHelpers.FlashSaleCard(
            modifier = modifier.padding(top = topOffsetDp.dp),
            selected = isFeatured,
            scale = 1f,
            alpha = progress.coerceIn(0f, 1f),
            item = item,
            enabled = isAvailable as? Boolean ?: true,
            time = timeText as? String ?: "",
            onFavoriteClick = onFavoriteClick,
            onBackPressed = onBackPressed,
            trackOnClickExpandBanner = { bannerItem, expanded ->
                trackOnClickExpandBanner(bannerItem.information.itemId.value, expanded.toString())
            },
        )
    }
    composeWith(composer, body)
}

/** The allergens button of an item screen; a tap runs [onClick]. */
fun AllergyInfoButton(onClick: () -> Unit, composer: m_2, changed: Int) {
    val body: @Composable () -> Unit = {
        TextButton(onClick = onClick, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.item_allergens_title))
        }
    }
    composeWith(composer, body)
}
