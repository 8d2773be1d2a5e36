package app.data.impact

import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.item.LatLngInfo

class SearchFilterStore {
    var searchFilter: SearchFilter = AppPreferences.defaultSearchFilter()

    var savedSearchFilter: SearchFilter = AppPreferences.defaultSearchFilter()

    // The applied and the working filter, as the browse screens call them.
    @JvmName("currentSearchFilter")
    fun getSearchFilter(): SearchFilter = searchFilter

    @JvmName("currentSavedSearchFilter")
    fun getSavedSearchFilter(): SearchFilter = savedSearchFilter

    @JvmName("replaceSearchFilter")
    fun setSearchFilter(value: SearchFilter) {
        searchFilter = value
    }

    @JvmName("replaceSavedSearchFilter")
    fun setSavedSearchFilter(value: SearchFilter) {
        savedSearchFilter = value
    }

    fun updateSearchFilter(value: SearchFilter) {
        searchFilter = value
        AppPreferences.saveSearchFilter(value)
        // Set only after saveSearchFilter returns. If it throws, the old saved value is kept.
        savedSearchFilter = value
    }

    // The main screen's names: the filter in force, applying one, and the location searched around.
    val filter: SearchFilter get() = searchFilter

    fun applyFilter(value: SearchFilter) = updateSearchFilter(value)

    var location: LatLngInfo? = null
}
