/*
 * Counts the items near the current location for an ItemListViewModel, fetching a location first
 * only when none is stored. The count is passed as a string to lazyLocation's value, and an empty
 * string is passed on failure.
 */
package app.browse

import app.event.UiEvent
import app.main.nav.getDefaultPrice
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Loads the number of items around the current location, fetching the location first if none is known.
 */
internal class LocationItemCountLoader(
    private val viewModel: ItemListViewModel,
) {

    suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.currentLocation == null) {
            // Unlike ItemPageLoader, any exception thrown by the fetch gives LocationNotAvailable
            // and cancels the scope. A null or (0.0, 0.0) result does the same.
            try {
                viewModel.currentLocation = viewModel.locationManager.fetchLocation()
                if (viewModel.currentLocation == LatLngInfo(0.0, 0.0) || viewModel.currentLocation == null) {
                    viewModel.errorState.k(UiEvent(GenericErrors.LocationNotAvailable { }))
                    scope.cancel(null)
                }
            } catch (e: Throwable) {
                viewModel.errorState.k(UiEvent(GenericErrors.LocationNotAvailable { }))
                scope.cancel(null)
            }
        }
        // The elvis return ends the method when no location was obtained, because cancelling the
        // scope does not stop this code.
        val location = viewModel.currentLocation ?: return

        // The request uses the saved search filter rather than the current one, the radius from
        // getDefaultPrice, and page 0.
        val request = ListItemRequest.Builder()
            .setFilter(viewModel.filtersRepository.savedSearchFilter)
            .setLocation(location)
            .setRadius(getDefaultPrice())
            .setPage(0)
            .setPageSize(viewModel.pageSize)
            .build()

        val result = viewModel.itemRepository.listItemsBrowse(request)
        result.onSuccess { count ->
            viewModel.lazyLocation.value.i(count.toString())
        }
        result.exceptionOrNull()?.let {
            viewModel.lazyLocation.value.i("")
        }
    }
}
