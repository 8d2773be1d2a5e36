package itemdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.seltaria.item.seltaRiaItemContent
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity

/**
 * The flash-sale item screen: the view model's item, loading flag and failure flag as the content
 * shows them. A failed load (or a missing item id) closes the screen with a short message.
 */
@Composable
fun FlashSalesItemScreen(activity: SeltaRiaItemActivity) {
    val viewModel = activity.viewModel
    val loading = viewModel.visibleFlow.collectAsState().value
    val item = viewModel.errorFlow.collectAsState().value
    val failed = viewModel.selectedItemFlow.collectAsState().value
    seltaRiaItemContent(if (failed) false else null, activity, loading, item)
}
