package app.seltaria.item.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.ui.animation.LogoAnimation
import app.ui4.ItemScreenHelpers
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * The flash-sale item screen's body: the item's card (cover, back and favourite buttons, time
 * banner, name, store and price), the store (a tap opens it), the allergens when the item has
 * them, and the reserve button. [announceText] is whether the item is a favourite now;
 * [showDetails] lays the loading logo over the card while the item is still being fetched.
 * Labels are read through [stringResProvider].
 */
@Composable
fun FlashSaleItemContent(
    flashSale: SeltaRiaItem,
    announceText: Boolean,
    showDetails: Boolean,
    stringResProvider: (Int) -> String,
    onAddToFavoritesClicked: () -> Unit,
    onStartReserve: (BasicItem) -> Unit,
    onProfileClick: () -> Unit,
    onAllergensClicked: () -> Unit,
    onAnalyticsEvent: (AnalyticsEvent, Map<AnalyticsParam, Any?>?) -> Unit,
    onFinished: (Any?) -> Any?,
    onUseBackNav: () -> Unit,
    onBannerClick: (Boolean, SeltaRiaItem) -> Unit,
) {
    // The card's favourite icon follows the screen's favourite state, not the loaded copy.
    val item = remember(flashSale, announceText) { flashSale.copy(favorite = announceText) }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            ItemScreenHelpers.FlashSaleCard(
                selected = true,
                scale = 1f,
                alpha = 1f,
                item = item,
                enabled = true,
                time = ItemScreenHelpers.getPickupIntervalText(item),
                onFavoriteClick = onAddToFavoritesClicked,
                onBackPressed = onUseBackNav,
                trackOnClickExpandBanner = { bannerItem, expanded -> onBannerClick(expanded, bannerItem) },
            )
            TextButton(onClick = onProfileClick, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(item.store.storeNameAndBranch.orEmpty())
            }
            if (item.information.allergensInfo != null) {
                TextButton(onClick = onAllergensClicked, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResProvider(R.string.item_allergens_title))
                }
            }
            Button(
                onClick = { onStartReserve(item) },
                enabled = item.itemsAvailable > 0,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(stringResProvider(R.string.reserve))
            }
        }
        if (showDetails) {
            LogoAnimation()
        }
    }
}
