package app.filter

import androidx.lifecycle.X_2 as MutableLiveData
import androidx.lifecycle.ViewModel

import app.tracking.EventTrackingManager
import app.data.impact.SearchFilterStore
import app.event.UiEvent

import com.app.tgtg.model.local.SearchFilter

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class FiltersViewModel @Inject constructor(
    val filtersRepository: SearchFilterStore,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    /**
     * Each section's LiveData is created on first access to .value.
     */
    val collectionDaysLive = lazy { MutableLiveData<SearchFilter>() }
    val collectionTimesLive = lazy { MutableLiveData<SearchFilter>() }
    val foodTypesLive = lazy { MutableLiveData<SearchFilter>() }
    val dietPreferencesLive = lazy { MutableLiveData<SearchFilter>() }

    val mutableFilter = MutableLiveData<SearchFilter>()
    val filter: MutableLiveData<SearchFilter> = mutableFilter

    // Told when an applied filter replaced the current one.
    val filterUpdates = MutableLiveData<UiEvent<Unit>>()

    // The browse screen's selected page (0 list, 1 map) and whether each page must reload
    // when it is shown next.
    val position = MutableLiveData<Int>()
    var tabPosition: Int = 0
    var mapNeedsRefresh: Boolean = false
    var listNeedsRefresh: Boolean = false

    /** Stores the current filter (e.g. a new search text) and tells the filter's observers. */
    fun updateSearchFilter() {
        filtersRepository.updateSearchFilter(filtersRepository.searchFilter)
        mutableFilter.k(filtersRepository.searchFilter)
        filterUpdates.k(UiEvent(Unit))
    }

    /**
     * Only showOnlyAvailable and searchText survive a reset. Every other field takes SearchFilter
     * defaults. searchFilter itself is untouched until apply.
     */
    fun resetFilters() {
        filtersRepository.let {
            val filter = SearchFilter(
                    showOnlyAvailable = it.searchFilter.showOnlyAvailable,
                    searchText = it.searchFilter.searchText,
            )
            it.savedSearchFilter = filter
            collectionDaysLive.value.k(filter)
            collectionTimesLive.value.k(filter)
            foodTypesLive.value.k(filter)
            dietPreferencesLive.value.k(filter)
        }
    }

    /** True once the browse page has its data; a pop-up that waited for it may then show. */
    val isDataReady = MutableStateFlow(false)

    /** Set while a pop-up waits for the browse page's data. */
    var showPopUp = false

    fun resetPopUpFlag() {
        showPopUp = false
    }
}
