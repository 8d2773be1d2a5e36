/*
 * Loads one page of the browse item list for ItemListViewModel and publishes the result through
 * its observable states. FetchItemsCoroutine opens a coroutine scope and runs fetchItems in it,
 * passing that scope so that a missing location can cancel it. fetchItems resolves the location
 * when needed and builds a paged request from the current search filter. Success goes to the
 * empty, items and expanded-items states, and failures go to errorState as UiEvents.
 */
package app.browse

import app.data.impact.AppPreferences
import app.event.UiEvent
import app.location.LocationException
import app.logging.Logger2
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

suspend fun ItemListViewModel.fetchItems(scope: CoroutineScope, page: Int, radius: Double) {
            try {
                // The location is fetched again on the first page and whenever none is stored.
                // Later pages reuse the stored location, so every page shares one centre.
                if (page == 1 || currentLocation == null) {
                    locationManager.fetchLocation().let {
                        currentLocation = it
                        // A (0.0, 0.0) result is treated the same as no location.
                        if (currentLocation == LatLngInfo(0.00, 0.00) || currentLocation == null) {
                            // Emit specific error for UI to catch via errorState
                            errorState.k(UiEvent(GenericErrors.LocationNotAvailable { }))
                            scope.cancel()
                        }
                    }
                }

                // Expanding the radius lets the response carry extra items from beyond the radius,
                // kept apart in itemsExpandedRadius.
                val request = ListItemRequest.Builder().setFilter(filtersRepository.searchFilter)
                    .setLocation(currentLocation!!).setRadius(radius).setPage(page)
                    .setPageSize(pageSize)
                    .setExpandRadiusIfNotEnoughItems(true)
                    .build()
                val result = itemRepository.listItems(request)
                when {
                    result.isSuccess -> {
                        result.getOrThrow().run {
                            // The empty state is only true when both lists are empty; 0 in-radius
                            // items with 3 expanded ones gives false.
                            emptyState.i(items.isEmpty() && itemsExpandedRadius.isEmpty())
                            itemsState.i(wrapItems(this.items))
                            expandedItemsState.i(wrapItems(itemsExpandedRadius))
                        }
                    }
                }

                // A failed result maps UnknownHostException to Offline and any other exception to
                // Generic.
                result.exceptionOrNull()?.let {
                    errorState.k(
                        if (it is UnknownHostException) UiEvent(GenericErrors.Offline) else UiEvent(GenericErrors.Generic)
                    )
                }
                isLoadingItems = false
            } catch (ex: LocationException) {
                // The checks run in this order: an unavailable service first, then a saved
                // location name equal to "No selected location" (ignoring case), and otherwise
                // LocationNotAvailable.
                val error = if (ex.serviceNotAvailable) {
                    UiEvent(GenericErrors.LocationServiceNotAvailable)
                } else if (AppPreferences.getLocationName().equals("No selected location", ignoreCase = true)) {
                    UiEvent(GenericErrors.NoLocationSelected)
                } else {
                    UiEvent(GenericErrors.LocationNotAvailable { })
                }
                errorState.k(error)
            } catch (ex: Throwable) {
                Logger2.logger.d("Item list exception ${ex.message}")
            }
            // This line is reached after either catch block as well as after the try body.
            loadingState.k(false)
        }

/**
 * The launched body that fetches one page of the item list around [radius] (see fetchItems); the
 * last constructor argument is the continuation slot of the launch helpers, always null here.
 */
class FetchItemsCoroutine(
    private val page: Int,
    private val viewModel: ItemListViewModel,
    private val radius: Double,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend operator fun invoke() = coroutineScope { viewModel.fetchItems(this, page, radius) }
}
