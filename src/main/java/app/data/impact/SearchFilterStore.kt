package app.data.impact

import com.app.tgtg.model.local.SearchFilter

class SearchFilterStore {
    var searchFilter: SearchFilter = AppPreferences.defaultSearchFilter()

    var savedSearchFilter: SearchFilter? = null

    fun updateSearchFilter(value: SearchFilter) {
        searchFilter = value
        AppPreferences.saveSearchFilter(value)
        // Set only after saveSearchFilter returns. If it throws, the old saved value is kept.
        savedSearchFilter = value
    }
}
