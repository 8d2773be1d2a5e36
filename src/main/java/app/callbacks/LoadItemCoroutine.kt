/*
 * Loads the item for the saved id and publishes the outcome to the view model's fields. On success
 * it updates the repository's buckets, sets the loaded and ending-soon flags, tracks presentation
 * and schedules the screen-view event. On failure it sets the entity-disabled or the error field.
 */
package app.callbacks

import Cc.P_2
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiException
import app.main.nav.DateFormatter
import app.main.nav.isAvailable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

internal suspend fun ItemViewModel.loadItem() {
    try {
        val itemId = getItemId() ?: return
        val latLngInfo = locationManager.fetchLocation()
        val response = withContext(P_2.b) { itemRepository.fetchItem(itemId, latLngInfo) }
        val fail = response.exceptionOrNull()

        when {
            fail == null -> {
                val itemResponse = response.getOrThrow()
                itemRepository.replaceItemInBuckets(itemResponse)
                _item.k(itemResponse)
                // A purchase end 30 minutes away gives 1 800 000 ms, which is under one hour, so
                // the flags are set; a value of 0 or less leaves them unchanged.
                if (DateFormatter.millisUntil(itemResponse.purchaseEnd) < TimeUnit.HOURS.toMillis(1L) && DateFormatter.millisUntil(itemResponse.purchaseEnd) > 0) {
                    isPurchasable = false
                    isEndingSoon = true
                }
                isItemLoaded = true
                _itemReady.k(true)
                if (item.d()!!.isAvailable()) {
                    _isLoading.k(false)
                    trackItemPresented(item.d()!!, true)
                } else {
                    // Runs in its own coroutine, so the loading flag clears without waiting for
                    // it.
                    viewModelScope.launch { itemRepository.refreshIfRemoved() }
                    _isLoading.k(false)
                    trackItemPresented(item.d()!!, false)
                }
                // This runs for available and unavailable items alike, 500 ms later on the main
                // looper: the item screen's view is tracked once the item is shown.
                Handler(Looper.getMainLooper()).postDelayed({ trackItemViewed(itemResponse, getOpenedFrom()) }, 500)
            }
            // Rethrown so the cancellation propagates; the outer catch clears loading again and
            // rethrows.
            fail is CancellationException -> {
                _isLoading.k(false)
                throw fail
            }
            else -> {
                _isLoading.k(false)
                if (fail is ApiException && fail.errorCode == "ENTITY_DISABLED") {
                    _entityDisabled.k(true)
                } else {
                    // True only when the screen was opened with a deeplink id.
                    _error.k(getDeeplinkId() != null)
                }
            }
        }
    } catch (e: Throwable) {
        _isLoading.k(false)
        if (e is CancellationException) throw e
        _error.k(getDeeplinkId() != null)
    }
}
