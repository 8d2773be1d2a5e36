package app.auth

import app.api.ApiService
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.mapService.request.LocationRequest

/** The location picker's lookups: searching a place by text, and the places the app serves. */
class LocationRepository(
    private val apiService: ApiService
) {
    suspend fun searchLocation(request: LocationRequest) = apiService.searchLocation(request)

    /** The countries of the business locations the picker offers; null when they can't be loaded. */
    suspend fun getCountries(): List<Country>? =
        apiService.listBusinessLocations().getOrNull()?.locations
            ?.mapNotNull { it.address.pickupCountry }
            ?.distinctBy { it.isoCode }
            ?.map { Country(it.isoCode, it.countryName) }
}
