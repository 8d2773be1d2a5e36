/*
 * Loads one page of list items for an ItemListViewModel. It first makes sure a location is known,
 * then builds a ListItemRequest from the search filter, radius, page and page size. Each returned
 * item is wrapped in an ItemHolder and the list is passed to selectedItemState. Failures are
 * mapped to GenericErrors values for errorState, and loadingState.k(false) runs after the try
 * block, including after caught exceptions.
 */
package app.browse

import app.event.UiEvent
import app.data.impact.AppPreferences
import app.listing.ItemHolder
import app.listing.ItemType2
import app.location.LocationException
import app.logging.Logger2
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.net.UnknownHostException

/**
 * Loads one page of items; page 1 or a missing location triggers a fresh location fetch first.
 */
internal class ItemPageLoader(
    private val owner: ItemListViewModel,
    private val page: Int,
    private val radius: Double,
) {

    suspend fun invoke(scope: CoroutineScope) {
        try {

            // Page 1 is a fresh load, so the location is fetched again even when one is stored.
            // Later pages reuse the stored location.
            if (page == 1 || owner.currentLocation == null) {
                owner.currentLocation = owner.locationManager.fetchLocation()
                // A (0.0, 0.0) result counts the same as no location.
                if (owner.currentLocation == LatLngInfo(0.0, 0.0) || owner.currentLocation == null) {
                    owner.errorState.k(UiEvent(GenericErrors.LocationNotAvailable { }))
                    scope.cancel(null)
                }
            }
            // If the location is still null here, latLng!! throws a NullPointerException, which
            // the last catch only logs.
            val latLng = owner.currentLocation
            val request = ListItemRequest.Builder()
                .setFilter(owner.filtersRepository.searchFilter).setLocation(latLng!!).setRadius(radius)
                .setPage(page)
                .setPageSize(owner.pageSize)
                .setExpandRadiusIfNotEnoughItems(true).build()
            val result = owner.itemRepository.listItems(request)
            result.onSuccess { body ->
                val items = body.items
                // The list is presized to the item count when items is a Collection, otherwise to
                // 10. The capacity only avoids regrowth and does not limit the size.
                val list = ArrayList<ItemHolder>(if (items is Collection<*>) items.size else 10)
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // SeltaRiaItem instances get ITEM_EXTRA_1 and every other item gets BASE_ITEM,
                    // so one page can mix two view types.
                    val itemType2 = if (item is SeltaRiaItem) {
                        ItemType2.ITEM_EXTRA_1
                    } else {
                        ItemType2.BASE_ITEM
                    }

                    list.add(
                        ItemHolder(
                            item = item,
                            viewType = itemType2,
                            null
                        )
                    )
                }
                owner.selectedItemState.i(UiEvent(list))
            }
            result.exceptionOrNull()?.let {
                // An UnknownHostException, thrown when a host name cannot be resolved, maps to
                // Offline. Any other failure maps to Generic.
                owner.errorState.k(
                    if (it is UnknownHostException) UiEvent(GenericErrors.Offline)
                    else UiEvent(GenericErrors.Generic)
                )
            }
            // isLoadingItems is reset only on this path; the catch blocks leave it unchanged.
            owner.isLoadingItems = false
        } catch (e: LocationException) {
            // A LocationException chooses among three errors. serviceUnavailable gives
            // LocationServiceNotAvailable. Otherwise, a saved location name equal to "No selected
            // location", ignoring case, gives NoLocationSelected. Anything else gives
            // LocationNotAvailable.
            owner.errorState.k(
                if (e.serviceUnavailable) UiEvent(GenericErrors.LocationServiceNotAvailable)
                else if ("No selected location".equals(
                        AppPreferences.selectedLocationName(),
                        ignoreCase = true
                    )
                ) UiEvent(GenericErrors.NoLocationSelected)
                else UiEvent(GenericErrors.LocationNotAvailable { })
            )
        } catch (e: Throwable) {
            // Every other exception, including the null location case above, is only logged.
            Logger2.logger.d("Item list exception ${e.message}")
        }
        owner.loadingState.k(false)
    }
}
