/*
 * Draws a flash-sale card's header as a Box: the store's cover fills it, with a back button at the
 * top start and a favourite button at the top end on top. Box and image heights follow selected,
 * 200 dp expanded and 160 dp collapsed. scale zooms only the image, alpha fades only the buttons,
 * and enabled gates both buttons' taps.
 */
package support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import theme.AppColors

/**
 * A flash-sale card's header: the store's cover at [scale], and over it, faded by [alpha], the back
 * button and the favourite button (filled while the item is a favourite). The buttons take taps
 * only while [enabled]; [selected] is the card's expanded state.
 */
@Composable
fun FlashSaleHeader(
    modifier: Modifier,
    scale: Float,
    selected: Boolean,
    item: SeltaRiaItem,
    enabled: Boolean,
    alpha: Float,
    onFavoriteClick: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Box draws its children in order, so the image goes first and the buttons over it.
    Box(modifier = modifier.fillMaxWidth().height(if (selected) 200.dp else 160.dp)) {
        // scale changes drawing, not layout: at 1.2 the cover draws 20 % larger about its centre
        // while the buttons stay put. Crop fills both sides and cuts off what overflows.
        AsyncImage(
            model = item.store.coverPicture.currentUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(if (selected) 200.dp else 160.dp).scale(scale),
            contentScale = ContentScale.Crop,
        )
        // alpha comes after padding, so the whole button fades. At alpha 0 it is invisible but
        // still takes taps while enabled.
        IconButton(
            onClick = onBackPressed,
            enabled = enabled,
            modifier = Modifier.align(Alignment.TopStart).padding(8.dp).alpha(alpha),
        ) {
            // The auto-mirrored arrow flips in right-to-left layouts, where TopStart is also on
            // the right.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.surface)
        }
        IconButton(
            onClick = onFavoriteClick,
            enabled = enabled,
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).alpha(alpha),
        ) {
            // The fill follows item.favorite as passed in. The header keeps no favourite state, so
            // the icon changes only when the caller recomposes with an updated item.
            Icon(
                if (item.favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                contentDescription = null,
                tint = AppColors.surface,
            )
        }
    }
}
