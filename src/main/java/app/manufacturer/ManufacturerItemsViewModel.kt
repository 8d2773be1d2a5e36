/*
 * Loads a manufacturer store's items and reports progress through three holders: a loading flag,
 * the response wrapped in UiEvent, and an error kind wrapped in UiEvent. fetchManufacturerItems
 * builds the request and asks the discover repository; on success it also copies two item counts
 * from the response's event data. The remaining members hold paging state and forward impressions
 * to the event repository.
 */
package app.manufacturer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
import app.api.ApiService
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.auth.UserRepository
import app.event.UiEvent
import app.main.nav.ExperimentManager
import app.tracking.EventTrackingManager
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.manufacturer.request.ManufacturerItemsV2Request
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class ManufacturerItemsViewModel(
    private val itemRepository: DiscoverRepository,
    private val userRepository: UserRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val eventRepository: EventRepository,
    val apiService: ApiService,
    private val experimentManager : ExperimentManager
) : ViewModel() {

    val itemsState = X_2<UiEvent<ManufacturerItemsV2Response>>()
    val loadingState = X_2<Boolean>()
    val errorState = X_2<UiEvent<GenericErrors>>()

    var lastQueriedId: String? = null

    /** The list's paging, reset when the list starts over. */
    val paging = FeedPaging()

    /** True while a further page is being loaded. */
    val loadingMore = X_2<Boolean>()

    /**
     * Overwritten on each successful fetch; they keep their previous values, starting at 0, when a
     * fetch fails.
     */
    var availableItemCount: Int = 0
    var soldOutItemCount: Int = 0

    suspend fun fetchManufacturerItems(id: String){
        // Set true here and set false on every exit, including cancellation, which is cleared
        // before being rethrown.
        loadingState.i(true)
        try {
            val requestBody = ManufacturerItemsV2Request(
                manufacturerStoreId = id,
                groupTypesToExpand = ManufacturerItemsV2Request.knownGroupTypes,
                actionTypesToDisplay = ManufacturerItemsV2Request.knownActionTypes,
                elementTypesToDisplay = ManufacturerItemsV2Request.knownElementTypes
            )
            val result = itemRepository.getManufacturerItems(requestBody)
            result.onSuccess { response ->
                availableItemCount = response.eventData.availableItemCount
                soldOutItemCount = response.eventData.soldOutItemCount
                itemsState.i(UiEvent(response))
            }
            result.onFailure { e ->
                itemRepository.lastManufacturerFetchTime = 0
                errorState.i(
                    if (e is UnknownHostException) UiEvent(GenericErrors.Offline)
                    else UiEvent(GenericErrors.Generic)
                )
            }
            loadingState.i(false)
        } catch (e: Throwable){
            loadingState.i(false)
            // Cancellation is rethrown so the calling coroutine still stops; other throwables are
            // mapped like a failed result.
            if (e is CancellationException) throw e
            errorState.i(
                if (e is UnknownHostException) UiEvent(GenericErrors.Offline)
                else UiEvent(GenericErrors.Generic)
            )
        }
    }


    /** Hands a confirmed card impression to the event repository, which sends it on. */
    fun trackImpression(event: impression.ImpressionEvent) = eventRepository.track(event)
}
