/*
 * Reloads the item on ItemDetailViewModel by getting the location, loading on the IO dispatcher,
 * then pushing the result into view model state and the repository's buckets. Items whose purchase
 * window closes within the hour become ending soon and not purchasable, and a view event is
 * tracked after 500 ms.
 */
package app.seltaria.item

import android.os.Handler
import android.os.Looper
import app.main.nav.DateFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemDetailViewModel.refreshItem() {
    try {
        // With no item id the function returns before changing any state.
        val itemId = getItemId() ?: return
        val locationInfo = locationManager.fetchLocation()
        val repository = itemRepository
        val result = withContext(Dispatchers.IO) { loadFlashSale(repository, itemId.value, locationInfo) }
        val itemOrThrow = result.getOrThrow()
        visibleState.value = false
        itemRepository.replaceItemInBuckets(itemOrThrow)
        errorState.value = itemOrThrow
        expandedState.value = itemOrThrow.favorite

        // Less than an hour left before the purchase window closes
        if (DateFormatter.millisUntil(itemOrThrow.purchaseEnd) < 3600000 && DateFormatter.millisUntil(itemOrThrow.purchaseEnd) > 0) {
            isPurchasable = false
            isEndingSoon = true
        }

        isItemLoaded = true
        // The item screen's view is tracked once the item is shown.
        Handler(Looper.getMainLooper()).postDelayed({ trackItemViewed(itemOrThrow, getOpenedFrom()) }, 500L)
    } catch (throwable: Throwable) {
        visibleState.value = false
        // Cancellation is rethrown so the coroutine stops instead of being handled as a load
        // error.
        if (throwable is CancellationException) {
            throw throwable
        }
        selectedItemState.value = getDeeplinkId() != null
    }
}
