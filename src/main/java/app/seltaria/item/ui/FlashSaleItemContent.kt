package app.seltaria.item.ui

import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.flow.coroutines.seltaRiaItemContent
import app.ui.base.BaseActivity
import app.ui.base.InsetsValues
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The flash-sale item screen's body, drawn by the compiled-form item content
 * (app.flow.coroutines.seltaRiaItemContent): the collapsing item header, the pick-up address (a tap
 * opens the store), the item's details and information, the allergens button and the reserve
 * button, the sale's countdown and its tooltip. [announceText] is whether the item is a favourite
 * now; [showDetails] lays the loading logo over it while the item is still being fetched. The
 * header follows the host activity's window insets. The banner's expand taps reach
 * [onBannerClick]; [stringResProvider], [onAnalyticsEvent] and [onFinished] are not used by it.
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
    val context = LocalContext.current
    val margins = remember(context) { (context as? BaseActivity)?.insetsFlow ?: MutableStateFlow(InsetsValues(0, 0, null)) }
    seltaRiaItemContent(
        item, true, showDetails, margins, onAddToFavoritesClicked, onStartReserve, onProfileClick, onAllergensClicked,
        { _, _ -> }, { }, onUseBackNav,
        { _, expanded -> expanded.toBooleanStrictOrNull()?.let { onBannerClick(it, item) } },
        m_2.of(currentComposer), 0, 0,
    )
}
