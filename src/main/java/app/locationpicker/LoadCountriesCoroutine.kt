/*
 * Fetches the countries and, unless the result is null, stores them in the store manager and then
 * publishes them.
 */
package app.locationpicker

class LoadCountriesCoroutine(
    private val viewModel: LocationPickerViewModel,
) {

    suspend fun loadCountries() {
        viewModel.locationRepository.getCountries()?.also {
            viewModel.locationPickerStoreManager.countries = it
            viewModel.locations.k(it)
        }
    }
}
