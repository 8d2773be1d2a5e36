/*
 * Loads one store's information for the store id found in saved state, adding the user's location
 * when one can be obtained. The screen calls loadStoreInfo, which runs on viewModelScope and
 * publishes the store to storeInfo on success. On failure it posts null to storeInfo and the error
 * to location, so the location LiveData carries failures, not positions.
 */
package app.zenmelix

import androidx.lifecycle.LiveData
import androidx.lifecycle.X_2 as MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ServiceCache
import app.tracking.EventTrackingManager
import app.data.impact.LocationProvider
import com.app.tgtg.model.StoreId
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.StoreInformation
import kotlinx.coroutines.launch

class ZenmeLixViewModel(
    private val storeRepository: ServiceCache,
    val eventTrackingManager: EventTrackingManager,
    private val locationManager: LocationProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _storeInfo = MutableLiveData<StoreInformation?>()
    val storeInfo: LiveData<StoreInformation?> = _storeInfo

    private val _location = MutableLiveData<Throwable?>()
    val location: LiveData<Throwable?> = _location

    /**
     * The id is stored as a StoreId wrapper and unwrapped to its String value, giving null if the
     * key is absent.
     */
    val storeIdArg: String? = savedStateHandle.get<StoreId>("storeId")?.value
    val displayTypeArg: String? = savedStateHandle.get<String?>("displayType")
    val fillerTypeArg: String? = savedStateHandle.get<String?>("fillerType")
    val openedFromArg: String? = savedStateHandle.get<String?>("openedFrom")

    /**
     * Returns null when location is unavailable or fetching throws, so the store lookup still runs
     * without a position.
     */
    private suspend fun loadLocation(): LatLngInfo? {
        if (!locationManager.isLocationAvailable())
            return null
        return try {
            locationManager.fetchLocation()
        } catch (e: Throwable) {
            null
        }
    }

    fun loadStoreInfo() {
        viewModelScope.launch {
            // Without a store id nothing is fetched and neither LiveData changes.
            val storeId = storeIdArg ?: return@launch
            val locationInfo = loadLocation()
            val result = storeRepository.fetchStoreInfo(storeId, locationInfo)
            result.onSuccess {
                _storeInfo.value = it
            }
            result.onFailure {
                _storeInfo.value = null
                _location.value = it
            }
        }
    }
}
