/*
 * Holds the state of one charity item screen, keyed by the saved-state entry charity_item_id, and
 * exposes item, loading and invalid-id flags as state flows. On creation it marks a missing or
 * empty id as invalid, sets loading and starts a LoadCharityItemCoroutine in viewModelScope, which
 * fills these flows through the public mutable fields. A loaded item is also handed to the base
 * class through itemLoaded and setItem.
 */
package app.charity2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.tracking.EventTrackingManager
import app.callbacks.BaseItemViewModel
import app.main.nav.ImpressionHelper
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.auth.EventRepository
import app.auth.DiscoverRepository as ItemRepository
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.CharityItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CharityItemViewModel(
    val itemRepository: ItemRepository,
    eventTrackingManager: EventTrackingManager,
    savedStateHandle: SavedStateHandle,
    eventRepository: EventRepository,
    impressionHelper: ImpressionHelper
) : BaseItemViewModel(
    eventTrackingManager,
    savedStateHandle,
    eventRepository,
    impressionHelper
) {

    val mutableCharityItem = MutableStateFlow<CharityItem?>(null)
    /**
     * charityItem, isLoading and isInvalidId are the same objects as their mutable fields, not
     * read-only views.
     */
    val charityItem = mutableCharityItem
    val mutableIsLoading: MutableStateFlow<Boolean?> = MutableStateFlow(true)
    val isLoading = mutableIsLoading
    /**
     * Stays null until the id check or a failed load sets it.
     */
    val mutableIsInvalidId = MutableStateFlow<Boolean?>(null)
    val isInvalidId = mutableIsInvalidId
    private var loadedItem: CharityItem? = null

    var itemLoaded: Boolean
        get() = isItemLoaded
        @JvmName("setItemLoadedValue") set(value) { isItemLoaded = value }

    /**
     * Reads charity_item_id, while setItem stores the id under item_id.
     */
    fun itemId(): ItemId? = savedStateHandle.get<String>("charity_item_id")?.let { ItemId(it) }

    fun currentItem(): CharityItem? = loadedItem

    /** Keeps the loaded item, and its id where the base reads it. */
    fun setItem(item: CharityItem, itemId: ItemId?) {
        loadedItem = item
        savedStateHandle["item_id"] = itemId
    }


    init {
        val savedStateHandle = this.savedStateHandle
        val charityItemId = savedStateHandle.get<String>("charity_item_id")

        if (charityItemId != null) {
            // An empty id counts as invalid, yet the load below still starts.
            if (charityItemId.isEmpty()) {
                this.mutableIsInvalidId.value = true
            }
        } else {
            this.mutableIsInvalidId.value = true
        }
        this.mutableIsLoading.value = true

        viewModelScope.launch {
            LoadCharityItemCoroutine(this@CharityItemViewModel).run()
        }
    }

}
