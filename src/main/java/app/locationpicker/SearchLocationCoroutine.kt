/*
 * Runs one location search and routes the outcome: a success value goes to searchResult, and a
 * failure's Throwable goes to searchError.
 */
package app.locationpicker

import com.app.tgtg.model.remote.mapService.request.LocationRequest

class SearchLocationCoroutine(
    private val viewModel: LocationPickerViewModel,
    private val locationRequest: LocationRequest,
) {

    suspend fun searchLocation() {
        viewModel.locationRepository.searchLocation(locationRequest).onSuccess {
            viewModel.searchResult.k(it)
        }.onFailure {
            viewModel.searchError.k(it)
        }
    }
}
