/*
 * Loads the current item by id and location, publishes it through the view model's state, and
 * flags whether it is ending soon. Failures clear navigation and set mutableStatus to whether a
 * deeplink id exists. Cancellation is always rethrown so the coroutine still stops.
 */
package app.manufacturer

import Cc.P_2
import app.backnav.ItemRemovalAction
import android.os.Handler
import android.os.Looper
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import app.main.nav.DateFormatter
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

class ItemLoadCoroutine(val owner: ItemViewModel) {

    suspend fun run() {
        try {
            // With no item id, the load ends without touching any state.
            val id = owner.getItemId() ?: return

            val location = owner.locationManager.fetchLocation()
            val result: Result<ManufacturerItem> = withContext(P_2.b) {
                ItemFetchRequestCoroutine(owner.itemRepository, id.value, location).run()
            }

            result.onSuccess { item ->
                owner.mutableNavigation.value = false
                owner.itemRepository.replaceItemInBuckets(item)
                owner.mutableItems.value = item

                // Less than one hour left until the purchase end
                val remainingMillis: Long = DateFormatter.millisUntil(item.purchaseEnd)
                // Ending soon means strictly between zero and one hour. For example, 30 minutes
                // left (1,800,000 ms) qualifies, while exactly 3,600,000 ms or an end already
                // passed does not.
                if (remainingMillis < TimeUnit.HOURS.toMillis(1)
                    && remainingMillis > 0L
                ) {
                    owner.isPurchasable = false
                    owner.isEndingSoon = true
                }

                owner.isItemLoaded = true

                Handler(Looper.getMainLooper())
                    .postDelayed(ItemRemovalAction(25, owner, item), 500L)
            }.onFailure { error ->
                if (error is CancellationException) {
                    owner.mutableNavigation.value = false
                    throw error
                }
                owner.mutableNavigation.value = false
                owner.mutableStatus.value = owner.getDeeplinkId() != null
            }
        } catch (error: Throwable) {
            owner.mutableNavigation.value = false
            if (error is CancellationException) throw error
            owner.mutableStatus.value = owner.getDeeplinkId() != null
        }
    }
}
