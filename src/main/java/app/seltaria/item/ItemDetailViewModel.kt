/*
 * Item detail view model that adds item and location providers and several UI state flows on top
 * of BaseItemViewModel's tracking. Each property named Flow refers to the same MutableStateFlow
 * object as its State partner, so writers and collectors share one value.
 */
package app.seltaria.item

import androidx.lifecycle.SavedStateHandle
import app.tracking.EventTrackingManager
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.callbacks.BaseItemViewModel
import app.data.impact.LocationProvider
import app.main.nav.ImpressionHelper
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ItemDetailViewModel @Inject constructor(
    val itemRepository: DiscoverRepository,
    eventTrackingManager: EventTrackingManager,
    savedStateHandle: SavedStateHandle,
    val locationManager: LocationProvider,
    eventRepository: EventRepository,
    impressionHelper: ImpressionHelper,
) : BaseItemViewModel(eventTrackingManager, savedStateHandle, eventRepository, impressionHelper) {
    /**
     * The event repository is exposed under a second name so helpers such as ExpandedItemTracker
     * can call getSessionId.
     */
    val eventRepository2: EventRepository = eventRepository
    /**
     * Starts collapsed (false).
     */
    val expandedState = MutableStateFlow(false)
    val expandedFlow = expandedState
    /**
     * Starts null.
     */
    val errorState = MutableStateFlow<SeltaRiaItem?>(null)
    val errorFlow = errorState
    /**
     * Starts visible (true); the selected-item flow below starts false.
     */
    val visibleState = MutableStateFlow(true)
    val visibleFlow = visibleState
    val selectedItemState = MutableStateFlow(false)
    val selectedItemFlow = selectedItemState
    /** The result of a reservation made from this screen; null until one has finished. */
    val reservedState = MutableStateFlow<Boolean?>(null)
}
