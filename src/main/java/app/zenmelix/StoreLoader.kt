/*
 * Fetches the store by its saved id, passing the location when one is available, and publishes the
 * result; on a failed result or any thrown error it clears the store info and records the deeplink
 * flag.
 */
package app.zenmelix

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlin.coroutines.cancellation.CancellationException

suspend fun StoreViewModel.loadStore() {
    try {
        // With no id from either source, it returns before any live data changes.
        val id = storeId ?: store?.storeId ?: return
        val location: LatLngInfo? = if (locationManager.isLocationAvailable()) {
            locationManager.fetchLocation()
        } else {
            mutableNoLocation.k(true)
            null
        }

        mutableNoLocation.k(location == null)
        val result = storeRepository.getStore(id.value, location)
        if (result.isSuccess) {
            val r = result.getOrNull()
            mutableStoreInfo.k(r)
        }
        if (result.exceptionOrNull() != null) {
            mutableStoreInfo.k(null)
            mutableFromDeeplink.k(savedStateHandle.get<Boolean>("from_deeplink") ?: false)
        }
    } catch (e: Throwable) {
        // Cancellation must propagate rather than count as a load failure.
        if (e is CancellationException) throw e
        mutableStoreInfo.k(null)
        mutableFromDeeplink.k(savedStateHandle.get<Boolean>("from_deeplink") ?: false)
    }
}
