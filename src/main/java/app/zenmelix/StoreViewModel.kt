/*
 * Holds the store screen's dependencies and state. The store and its id are read once from saved
 * state at construction. Store info, deeplink and no-location live data are filled by loadStore.
 * Each public live data property is the same instance as its mutable counterpart.
 */
package app.zenmelix

import androidx.lifecycle.X_2 as MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.ServiceCache
import com.app.tgtg.model.StoreId
import com.app.tgtg.model.remote.item.StoreInformation
import app.data.impact.LocationProvider
import app.analytics.AnalyticsEvent
import app.tracking.EventTrackingManager

class StoreViewModel(
    val storeRepository: ServiceCache,
    val eventTrackingManager: EventTrackingManager,
    val locationManager: LocationProvider,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val mutableStoreInfo = MutableLiveData<StoreInformation?>()
    val storeInfo: MutableLiveData<StoreInformation?> = mutableStoreInfo
    val mutableFromDeeplink = MutableLiveData<Boolean>()
    val fromDeeplink: MutableLiveData<Boolean> = mutableFromDeeplink
    val mutableNoLocation = MutableLiveData<Boolean>()
    val noLocation: MutableLiveData<Boolean> = mutableNoLocation
    val store: StoreInformation?
    val storeId: StoreId?

    init {
        // A missing key leaves the property null; with both null, loadStore returns without
        // loading.
        this.store = savedStateHandle.get<StoreInformation>("store")
        this.storeId = savedStateHandle.get<StoreId>("store_id")
    }

    fun trackScreen() {
        // This is called from outside; nothing in this class triggers it on its own.
        eventTrackingManager.track(AnalyticsEvent.SCREEN_STORE)
    }
}
