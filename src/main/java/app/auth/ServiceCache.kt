package app.auth

import app.api.ApiService
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.store.requests.StoreRequest

/**
 * Stores: one store's page (its distance worked out from the given origin, when known) and the
 * my-store onboarding settings.
 */
class ServiceCache(
    private val apiService: ApiService
) {
    suspend fun fetchStoreInfo(storeId: String, origin: LatLngInfo?) =
        apiService.updateStore(storeId, StoreRequest(origin))

    suspend fun getStore(storeId: String, origin: LatLngInfo?) = fetchStoreInfo(storeId, origin)

    suspend fun getMyStoreOnboardingSettings() = apiService.getMyStoreOnboardingSettings()
}
