/*
 * Loads a charity item by the id kept in saved state and publishes it through a state flow that
 * starts at Loading and becomes a products list on success or an error banner on failure; the
 * inventory screen event is tracked only on success.
 */
package app.charity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.tracking.EventTrackingManager
import app.auth.DiscoverRepository
import com.app.tgtg.model.ItemId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CharityItemViewModel(
    private val itemRepository: DiscoverRepository,
    savedStateHandle: SavedStateHandle,
    private val eventTrackingManager: EventTrackingManager
) : ViewModel() {

    private val mutableState = MutableStateFlow<CharityItemState>(CharityItemState.Loading)
    val state = mutableState

    private fun loadCharityItem(id: String) {
        viewModelScope.launch {
            // The fetch runs on the IO dispatcher, and the state writes below resume on the
            // scope's own dispatcher.
            val charityItem = withContext(Dispatchers.IO) { itemRepository.fetchCharityItem(ItemId(id)) }
            charityItem.onSuccess { charity ->
                mutableState.value = ProductsSuccess(charity.information.products)
                eventTrackingManager.track(AnalyticsEvent.SCREEN_INVENTORY)
            }
            charityItem.onFailure { mutableState.value = BannerType.ERROR }
        }
    }

    init {
        // This block sits below mutableState so the flow exists before loading writes to it; a
        // missing id leaves the state at Loading.
        savedStateHandle.get<String>("charity_item_id")?.let { loadCharityItem(it) }
    }
}
